/*
 * Binds each Option to a row with a name, a numeric score EditText and a SeekBar, and keeps the
 * field and the bar in step. A drag on the bar is capped at the option's max progress and written
 * into the EditText. The EditText's watcher then parses the text, moves the bar and reports the
 * adapter position and score to the OnSeekChangedListener. Both input paths therefore end in the
 * same callback from the watcher.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.module.survey.Option;

import java.util.List;

public class SeekBarAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {

    public interface OnSeekChangedListener {
        void onChanged(int p, int score);
    }

    private OnSeekChangedListener mChangeListener;

    public SeekBarAdapter(List<Option> data, OnSeekChangedListener listener) {
        super(R.layout.item_survey_seekbar, data);
        mChangeListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Option item) {

        int score;
        // An empty or null answer is shown as 0; otherwise it is parsed as an int, so "7" gives a
        // score of 7.
        if (TextUtils.isEmpty(item.getAnswer())) {
            score = 0;
        } else {
            score = Integer.parseInt(item.getAnswer());
        }

        helper.setText(R.id.survey_seekbar_item_name, item.getContent());
        helper.setText(R.id.survey_seekbar_item_score, score + "");
        // The remark mark is visible only when the option has remarks, and its clicks go to the
        // adapter's child click listener.
        helper.setGone(R.id.survey_seekbar_item_mark, !TextUtils.isEmpty(item.getRemarks()));
        helper.addOnClickListener(R.id.survey_seekbar_item_mark);

        SeekBar seekBar = helper.getView(R.id.survey_seekbar_item_progress);
        seekBar.setProgress(score);
        seekBar.setTag(helper.getAdapterPosition());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check stops the setProgress calls made here and in the watcher from
                // looping back into this branch.
                if (fromUser) {
                    // A drag past getMaxProgress is pulled back: with a max of 80, a drag to 95
                    // sets both the bar and the text to 80.
                    int i = Math.min(item.getMaxProgress(), progress);
                    seekBar.setProgress(i);
                    String txt = i + "";
                    EditText editText = helper.getView(R.id.survey_seekbar_item_score);
                    // Setting the text runs the watcher below, which makes the listener callback;
                    // the cursor is then moved to the end.
                    editText.setText(txt);
                    editText.setSelection(txt.length());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        EditText editText = helper.getView(R.id.survey_seekbar_item_score);
        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // EditText keeps only one watcher.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Drops one leading zero, so "05" becomes "5"; the setText call runs this watcher
                // again with the shorter text.
                if (s.toString().startsWith("0") && s.toString().length() > 1) {
                    editText.setText(s.subSequence(1, s.length()));
                    editText.setSelection(editText.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                String txt = s.toString();
                int progress;
                // An emptied field counts as 0, so the bar resets instead of an empty string being
                // parsed.
                if (TextUtils.isEmpty(txt)) {
                    progress = 0;
                } else {
                    progress = Integer.parseInt(txt);
                }
                seekBar.setProgress(progress);

                if (mChangeListener != null) {
                    // The position is read when the text changes, not at bind time, so it is the
                    // row's current adapter position.
                    mChangeListener.onChanged(helper.getAdapterPosition(), progress);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag keeps this watcher so that the next bind of this view can remove it.
        editText.setTag(watcher);
    }
}

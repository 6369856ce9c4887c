/*
 * Binds choice options whose answer starts with "true" when chosen and may carry an extra value
 * after "##". Type-1 options show an edit field with that extra value, and the caller's watcher is
 * attached after the text is set. Date-type fields are not focusable. A tap on one opens a shared
 * time picker set to the stored date or to now. onTimeSelect then writes the picked date into that
 * option's answer and rebinds its row, with mPickedOption linking the tap to the callback.
 */
package com.example.citymanage.module.survey.adapter;

import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.citymanage.R;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.module.survey.Option;

import java.util.Date;
import java.util.List;

import org.jaaksi.pickerview.picker.TimePicker;

public class RadioAdapter extends BaseQuickAdapter<Option, BaseViewHolder> implements TimePicker.OnTimeSelectListener {


    /**
     * Built on the first convert, since it needs mContext, and shared by every row.
     */
    private TimePicker mTimePicker;
    private TextWatcher textWatcher;
    /**
     * The option whose field opened the picker; onTimeSelect finds it by reference.
     */
    private Option mPickedOption;

    public RadioAdapter(List<Option> data, TextWatcher textWatcher) {
        super(R.layout.item_survey_radio, data);
        this.textWatcher = textWatcher;
    }

    @Override
    protected void convert(BaseViewHolder holder, Option item) {
        if (mTimePicker == null) {
            initTimePicker();
        }
        // The answer must not be null; "true" and "true##12" both mark the row selected.
        holder.getView(R.id.survey_radio_item).setSelected(item.getAnswer().startsWith("true"));
        holder.setText(R.id.survey_radio_item_name, item.getContent());
        // The mark icon shows only when the option has remarks.
        holder.setGone(R.id.survey_radio_item_mark, !TextUtils.isEmpty(item.getRemarks()));
        holder.addOnClickListener(R.id.survey_radio_item_mark);
        EditText editText = holder.getView(R.id.survey_radio_item_edit);
        if (item.getType() == 1) {
            editText.setVisibility(View.VISIBLE);
            // The watcher is attached once the text is set, so binding is not taken for typing;
            // it is removed first, so a recycled view holds it once.
            editText.removeTextChangedListener(textWatcher);
            if (item.getAnswer().contains("##")) {
                // The text after "##" is the extra value, e.g. "true##12" shows "12"; without "##"
                // the field is cleared.
                editText.setText(item.getAnswer().split("##", -1)[1]);
            } else {
                editText.setText("");
            }
            editText.addTextChangedListener(textWatcher);

            // Date fields are not focusable, so a tap reaches the click listener and opens the
            // picker instead of a keyboard.
            editText.setFocusable(!item.getDataType().equals("3"));
            switch (item.getDataType()) {
                case "1":
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                    break;
                case "2":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "3":
                    editText.setInputType(InputType.TYPE_NULL);
                    break;
                default:
                    editText.setInputType(InputType.TYPE_NULL);

            }
            editText.setOnClickListener(v -> {
                // Only date fields open the picker; other types return at once.
                if (!item.getDataType().equals("3")) {
                    return;
                }
                mPickedOption = item;
                // split without a limit drops a trailing empty part, so "true##" gives length 1
                // and the picker starts at the current time.
                if (TextUtils.isEmpty(item.getAnswer()) || item.getAnswer().split("##").length < 2) {
                    mTimePicker.setSelectedDate(System.currentTimeMillis());
                } else {
                    // A stored date must be "yyyy-MM-dd" after "##".
                    mTimePicker.setSelectedDate(TimeUtils.string2Date(item.getAnswer().split("##")[1],"yyyy-MM-dd").getTime());
                }
                mTimePicker.show();
            });
        } else {
            editText.setVisibility(View.GONE);
        }

    }

    private void initTimePicker() {
        mTimePicker = new TimePicker.Builder(mContext, 7, this)
                .setRangDate(631123200000L, 2556028800000L)
                .setInterceptor(pickerView -> {
                    // Each column shows three visible items.
                    pickerView.setVisibleItemCount(3);
                    // The tag holds the column index; only columns tagged 1 and 2 scroll round in
                    // a loop.
                    int index = (int) pickerView.getTag();
                    switch (index) {
                        case 1:
                        case 2:
                            pickerView.setIsCirculation(true);
                            break;
                    }

                }).create();
    }


    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        String time = TimeUtils.date2String(date,"yyyy-MM-dd");
        // The picked date goes to the clicked type-1 option only, keeping the part before "##", e.g.
        // "true##2020-01-01" becomes "true##" plus the new date.
        for (int i = 0; i < getItemCount(); i++) {
            // Comparing by reference keeps two options with equal content apart.
            if (getItem(i).getType() == 1 && getItem(i) == mPickedOption) {
                if (TextUtils.isEmpty(getItem(i).getAnswer())) {
                    // An empty answer becomes a space, "##" and the date; it does not start with
                    // "true", so the row stays unselected.
                    getItem(i).setAnswer(" ##" + time);
                } else {
                    // An answer without "##", e.g. "true", keeps all of it as the first part and
                    // becomes "true##" plus the date.
                    getItem(i).setAnswer(getItem(i).getAnswer().split("##")[0] + "##" + time);
                }
                // Rebinding shows the new date, since convert fills the field from the text after
                // "##".
                notifyItemChanged(i);
                break;
            }
        }
    }
}

/*
 * Binds survey options as a checkable list in which each answer string packs a flag and an
 * optional value as "flag##value". An option shows as selected when its answer starts with "true".
 * Options of type 1 also get an input that shows the value part and reports typing to the shared
 * TextWatcher. For data type "3" the input cannot be typed into: a tap opens one shared TimePicker
 * seeded from the stored date, and onTimeSelect writes the chosen yyyy-MM-dd date back into the
 * tapped option and rebinds its row.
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

public class CheckBoxAdapter extends BaseQuickAdapter<Option, BaseViewHolder> implements TimePicker.OnTimeSelectListener {
    /**
     * One watcher instance is shared by the input of every row and is not told which option it
     * belongs to.
     */
    private TextWatcher textWatcher;
    private TimePicker mTimePicker;
    /**
     * Holds the option whose date input was tapped last; onTimeSelect finds its row by reference.
     */
    private Option mSelectedOption;

    public CheckBoxAdapter(List<Option> data, TextWatcher textWatcher) {
        super(R.layout.item_survey_checkbox, data);
        this.textWatcher = textWatcher;
    }

    @Override
    protected void convert(BaseViewHolder helper, Option item) {
        // The picker is built on the first bind and then reused for all rows.
        if (mTimePicker==null){
            initTimePicker();
        }
        // getAnswer must not be null here. An answer such as "true##12" shows as selected; "false"
        // or "" does not.
        helper.getView(R.id.survey_checkbox_item).setSelected(item.getAnswer().startsWith("true"));
        helper.setText(R.id.survey_checkbox_item_name, item.getContent());
        // The remarks mark is shown only when the option has remarks. Taps on it go to the
        // adapter's child-click listener.
        helper.setGone(R.id.survey_checkbox_item_mark, !TextUtils.isEmpty(item.getRemarks()));
        helper.addOnClickListener(R.id.survey_checkbox_item_mark);
        EditText editText = helper.getView(R.id.survey_checkbox_item_edit);
        if (item.getType() == 1) {
            editText.setVisibility(View.VISIBLE);
            // The watcher is attached once the text is set, so binding is not taken for typing;
            // it is removed first, so a recycled edit text holds it once.
            editText.removeTextChangedListener(textWatcher);
            if (item.getAnswer().contains("##")) {
                // Only the text after the first "##" is shown; an answer ending in "##" shows
                // an empty input.
                editText.setText(item.getAnswer().split("##", -1)[1]);
            } else {
                editText.setText("");
            }
            editText.addTextChangedListener(textWatcher);
            // Date inputs take no focus, so no keyboard opens and a tap reaches the click listener
            // below.
            editText.setFocusable(!item.getDataType().equals("3"));
            switch (item.getDataType()) {
                case "1":
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//数字类型
                    break;
                case "2":
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);//文本类型
                    break;
                case "3":
                    editText.setInputType(InputType.TYPE_NULL);//时间类型
                    break;
                default:
                    // Any other data type also accepts no typing, but opens no picker.
                    editText.setInputType(InputType.TYPE_NULL);
                    break;
            }
            // The listener is set again on every bind, which replaces any listener left by a
            // recycled row. It acts only for date inputs.
            editText.setOnClickListener(v -> {
                if (!item.getDataType().equals("3")){
                    return;
                }
                mSelectedOption = item;
                // When there is no "##" or nothing follows it, as in "true##", the picker starts
                // at the current time.
                if (!item.getAnswer().contains("##") || item.getAnswer().endsWith("##")){
                    mTimePicker.setSelectedDate(System.currentTimeMillis());
                }else {
                    // Here the answer contains "##" followed by a yyyy-MM-dd date.
                    mTimePicker.setSelectedDate(TimeUtils.string2Date(item.getAnswer().split("##")[1], "yyyy-MM-dd").getTime());
                }
                mTimePicker.show();
            });
        } else {
            editText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the shared picker with this adapter as its selection listener. Its range is fixed by
     * two millisecond bounds, and the interceptor below adjusts each wheel.
     */
    private void initTimePicker() {
        // 7 = year | month | day
        mTimePicker = new TimePicker.Builder(mContext, 7, this)
                .setRangDate(631123200000L, 2556028800000L)
                .setInterceptor(pickerView -> {
                    // Each wheel shows three items. The tag must be an Integer for the cast, and
                    // wheels tagged 1 or 2 loop around.
                    pickerView.setVisibleItemCount(3);
                    int tag = (int) pickerView.getTag();
                    if (tag == 1 || tag == 2) {
                        pickerView.setIsCirculation(true);
                    }
                })
                .create();
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // Dates are stored as yyyy-MM-dd, the same pattern the click handler parses back.
        String time = TimeUtils.date2String(date, "yyyy-MM-dd");
        // The chosen date goes to the tapped item only, keeping the part before "##"; an
        // empty answer gets " " as prefix, e.g. " ##2020-01-31".
        for (int i = 0; i < getItemCount(); i++) {
            // Matching is by reference, so only the exact Option that was tapped is updated, even
            // if another option has equal content.
            if (getItem(i) == mSelectedOption) {
                if (TextUtils.isEmpty(getItem(i).getAnswer())) {
                    getItem(i).setAnswer(" ##" + time);
                } else {
                    // Only the part before the first "##" is kept. For example, "true##2019-05-01"
                    // becomes "true##2020-01-31", and "true" with no separator also becomes
                    // "true##2020-01-31".
                    getItem(i).setAnswer(getItem(i).getAnswer().split("##")[0] + "##" + time);
                }
                // Rebinding the row shows the new date. convert removes the watcher before
                // setText, so this update is not reported as typing.
                notifyItemChanged(i);
                break;
            }
        }
    }
}

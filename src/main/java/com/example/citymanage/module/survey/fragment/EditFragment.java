/*
 * Shows a single-field survey question and saves the typed or picked value as the answer of the
 * question's first option. initData fills the header, sets the field's input type from the
 * option's data type, and wires three paths into the stored answer. Decimal input is trimmed by a
 * TextWatcher, and typed text is saved when the soft keyboard hides. For date-type options, a
 * TimePicker replaces typing and saves the chosen day as "yyyy-MM-dd". Each save writes the whole
 * Question through QuestionDao.
 */
package com.example.citymanage.module.survey.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportFragment;
import com.example.citymanage.app.dao.DaoManager;
import com.example.citymanage.app.dao.QuestionDao;
import com.example.citymanage.app.utils.TimeUtils;
import com.example.citymanage.module.survey.Option;
import com.example.citymanage.module.survey.Question;
import com.example.citymanage.module.survey.weight.KeyboardLayout;
import com.example.citymanage.module.survey.weight.RemarkDialog;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * 类说明：键盘输入
 */
public class EditFragment extends MySupportFragment<IPresenter> implements KeyboardLayout.KeyboardLayoutListener,
        TimePicker.OnTimeSelectListener {
    View rootView;
    TextView require;
    TextView questionTv;
    TextView remarkTv;
    KeyboardLayout keyboardLayout;

    TextView contentText;
    ImageView contentMark;
    EditText editText;

    private boolean minHeight;
    private QuestionDao mDao;
    private Question mQuestion;
    /**
     * Created at the end of initData and used only by the date field's click handler.
     */
    private TimePicker mTimePicker;

    public static EditFragment newInstance(Question question) {
        return newInstance(question, true);
    }

    public static EditFragment newInstance(Question question, boolean minHeight) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_OBJECT", question);
        bundle.putBoolean("KEY_TYPE", minHeight);
        EditFragment fragment = new EditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_edit, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        minHeight = getArguments().getBoolean("KEY_TYPE", true);
        mQuestion = (Question) getArguments().getSerializable("KEY_OBJECT");
        mDao = DaoManager.getInstance().getDaoSession().getQuestionDao();
        if (!minHeight) {
            rootView.setMinimumHeight(ArmsUtils.dip2px(getActivity(), 0));
        }
        remarkTv.setText(mQuestion.getSPreRemarks());
        require.setVisibility(mQuestion.getSRequired() == 1 ? View.VISIBLE : View.GONE);
        questionTv.setText(mQuestion.getNum() + "." + mQuestion.getTitle());

        // This fragment reads and writes only the first option.
        Option option = mQuestion.getOptionList().get(0);
        // With a non-empty lastContent the label becomes, for example, "Length(12)"; otherwise it
        // shows just the content.
        if (TextUtils.isEmpty(option.getLastContent())) {
            contentText.setText(option.getContent());
        } else {
            contentText.setText(option.getContent() + "(" + option.getLastContent() + ")");
        }
        // The remark icon appears only when the option has remarks, and tapping it shows them in a
        // RemarkDialog.
        contentMark.setVisibility(TextUtils.isEmpty(option.getRemarks()) ? View.GONE : View.VISIBLE);
        contentMark.setOnClickListener(v -> new RemarkDialog(getActivity(), option.getContent(), option.getRemarks()).show());
        editText.setText(option.getAnswer());
        // Type "1" allows decimal numbers and "2" plain text. "3" and any other value get
        // TYPE_NULL, so the keyboard cannot enter text.
        switch (option.getDataType()) {
            case "1":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "2":
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case "3":
                editText.setInputType(InputType.TYPE_NULL);
                break;
            default:
                editText.setInputType(InputType.TYPE_NULL);
                break;
        }
        // Only type "3" makes the field non-focusable, so a tap reaches the click listener.
        // Unknown types stay focusable but have no input type.
        editText.setFocusable(!option.getDataType().equals("3"));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Setting the text here runs this watcher again on the new text. For example,
                // typing "." gives "0.", and the second pass leaves it unchanged because the
                // character after the leading "0" is "."; "3.456" becomes "3.45".
                CharSequence s = editable;
                // Runs after each change and rewrites the text: at most two decimals, a lone "."
                // becomes "0.", and a leading "0" followed by anything but "." is cut back to "0".
                if (editText.getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            editText.setText(s);
                            editText.setSelection(editText.length());
                        }
                    }
                    if (s.toString().equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }
                    if (s.toString().startsWith("0")
                            && s.toString().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(0, 1));
                            editText.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // Acts only for date-type options; every other type returns at once.
        editText.setOnClickListener(view -> {
            if (!option.getDataType().equals("3")) {
                return;
            }
            // Pre-selects the current time when there is no answer. Otherwise it parses the saved
            // answer with the same "yyyy-MM-dd" pattern that onTimeSelect writes.
            if (TextUtils.isEmpty(option.getAnswer())) {
                mTimePicker.setSelectedDate(System.currentTimeMillis());
            } else {
                mTimePicker.setSelectedDate(TimeUtils.string2Date(option.getAnswer(), "yyyy-MM-dd").getTime());
            }
            mTimePicker.show();

        });

        keyboardLayout.setKeyboardListener(this);

        initTimePicker();
    }

    private void initTimePicker() {
        // 7: year, month and day columns
        mTimePicker = new TimePicker
                .Builder(getActivity(), 7, this)
                .setRangDate(631123200000L, 2556028800000L)
                .setInterceptor(pickerView -> {
                    // Each wheel shows three items, and wheels tagged 1 or 2 wrap around when
                    // scrolled past their ends.
                    pickerView.setVisibleItemCount(3);
                    int type = (int) pickerView.getTag();
                    if (type == 1 || type == 2) {
                        pickerView.setIsCirculation(true);
                    }
                }).create();
    }

    @Override
    public void onKeyboardStateChanged(boolean show, int height) {
        if (!show) {
            if (isRealVisible()) {
                // Saves the field's current text as typed, once the keyboard hides while
                // isRealVisible() reports true.
                mQuestion.getOptionList().get(0).setAnswer(editText.getText().toString());
                mDao.update(mQuestion);
            }
        }
    }

    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        // The date is formatted once and used for both the field and the saved answer, so both
        // match the pattern the click handler parses.
        String time = TimeUtils.date2String(date, "yyyy-MM-dd");
        editText.setText(time);
        mQuestion.getOptionList().get(0).setAnswer(time);
        mDao.update(mQuestion);
    }
}

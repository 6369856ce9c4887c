package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * Edits one text value, e.g. a point's name or address, starting from its current value. Confirm
 * passes the trimmed text on only when it is not blank.
 */
public class TextEditDialog extends Dialog {

    private TextView title;
    private TextView yes;
    private TextView no;
    private EditText edit;

    private String mTitle;
    private String mContent;
    /**
     * Longest text the box accepts; 0 means no limit.
     */
    private int mMaxLength;
    private boolean mMultiLine;

    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesOnclick(String content);
    }

    public TextEditDialog(Context context, String title, String content) {
        // No length limit and a single line.
        this(context, title, content, 0, false);
    }

    /**
     * @param maxLength longest text accepted, 0 for no limit
     * @param multiLine true for a box of several lines, e.g. a review opinion
     */
    public TextEditDialog(Context context, String title, String content, int maxLength, boolean multiLine) {
        super(context, R.style.AlertDialogStyle);
        mTitle = title;
        mContent = content;
        mMaxLength = maxLength;
        mMultiLine = multiLine;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_text_edit);
        // Only confirm or cancel close the box, so typed text is not lost to a stray tap.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        title = findViewById(R.id.tv_title);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        edit = findViewById(R.id.edit);
        title.setText(mTitle);
        // With a null title the hint is the prompt alone.
        edit.setHint("请输入" + (mTitle == null ? "" : mTitle));
        if (mMaxLength > 0) {
            // setFilters replaces any filters the layout gave the box.
            edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxLength)});
        }
        if (mMultiLine) {
            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            edit.setSingleLine(false);
            edit.setMinLines(3);
        } else {
            edit.setSingleLine(true);
        }
        if (!TextUtils.isEmpty(mContent)) {
            // A value longer than the limit is cut by the length filter.
            edit.setText(mContent);
            // Puts the cursor at the end of the current value for appending.
            edit.setSelection(edit.getText().length());
        }
    }

    private void initEvent() {
        yes.setOnClickListener(view -> {
            // Trimmed, so text of spaces only counts as blank, and the caller gets the trimmed
            // value.
            String text = edit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ArmsUtils.makeText(getContext(), "请输入" + (mTitle == null ? "" : mTitle));
                return;
            }
            // Closes before calling back, so the callback may open another dialog.
            dismiss();
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick(text);
            }
        });
        no.setOnClickListener(view -> dismiss());
    }
}

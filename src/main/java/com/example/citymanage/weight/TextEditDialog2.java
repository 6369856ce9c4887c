package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * Writes a free-text note such as a question's remark in a box of several lines, empty or
 * starting from the earlier note. Confirm passes the trimmed text on only when it is not blank.
 */
public class TextEditDialog2 extends Dialog {

    private TextView title;
    private TextView yes;
    private TextView no;
    private EditText edit;

    private String mTitle;
    private String mContent;

    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesOnclick(String content);
    }

    public TextEditDialog2(Context context, String title) {
        this(context, title, null);
    }

    public TextEditDialog2(Context context, String title, String content) {
        super(context, R.style.AlertDialogStyle);
        mTitle = title;
        mContent = content;
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_text_edit);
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
        edit.setHint("请输入" + (mTitle == null ? "" : mTitle));
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edit.setSingleLine(false);
        edit.setMinLines(3);
        if (!TextUtils.isEmpty(mContent)) {
            edit.setText(mContent);
            edit.setSelection(edit.getText().length());
        }
    }

    private void initEvent() {
        yes.setOnClickListener(view -> {
            String text = edit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ArmsUtils.makeText(getContext(), "请输入" + (mTitle == null ? "" : mTitle));
                return;
            }
            dismiss();
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick(text);
            }
        });
        no.setOnClickListener(view -> dismiss());
    }
}

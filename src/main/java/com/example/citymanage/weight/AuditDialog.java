/*
 * Dialog for entering a rejection reason. It has a confirm button, a second confirm button shown
 * only when the stored PowerEntity allows it, and a cancel button. Both confirm buttons require
 * trimmed text of 1 to 20 characters, then dismiss the dialog and pass that text to their own
 * listener.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.PowerEntity;
import com.example.citymanage.app.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 审核不通过 - 增加原因
 */
public class AuditDialog extends Dialog {
    private onYesOnclickListener yesOnclickListener;
    private onYesSureOnclickListener yesSureOnclickListener;

    private TextView yes,no;
    private TextView yes_sure;
    private EditText edit;

    public AuditDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public void setYesSureOnclickListener(onYesSureOnclickListener yesSureOnclickListener) {
        this.yesSureOnclickListener = yesSureOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_audit);
        // Outside touches do not close it, so the user must leave through a button or the back
        // key.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        yes=(TextView)findViewById(R.id.yes);
        no=(TextView)findViewById(R.id.no);

        edit = findViewById(R.id.edit);
        yes_sure = findViewById(R.id.yes_sure);

        // Reads the saved PowerEntity. A point_confirm_replace value of 1 shows the second confirm
        // button; any other value hides it.
        PowerEntity mPowerEntity = SPUtils.getObject(getContext(), PowerEntity.class);
        if (mPowerEntity.getPoint_confirm_replace() == 1)
            yes_sure.setVisibility(View.VISIBLE);
        else
            yes_sure.setVisibility(View.GONE);
    }

    private void initEvent() {
        yes.setOnClickListener(view -> {
            // The text is trimmed first, so whitespace-only input counts as empty. The dialog
            // stays open and shows a message.
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                ArmsUtils.makeText(getContext(), "不合格原因为必填");
                return;
            }
            // Length is counted after trimming: 20 characters pass and 21 are rejected, while
            // leading and trailing spaces are not counted.
            if (edit.getText().toString().trim().length()>20){
                ArmsUtils.makeText(getContext(), "最多为二十个字");
                return;
            }
            // Dismiss runs before the callback, and the listener receives the trimmed text.
            dismiss();
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick(edit.getText().toString().trim());
            }
        });

        // Same two checks as the first confirm button; only the listener it calls differs.
        yes_sure.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                ArmsUtils.makeText(getContext(), "不合格原因为必填");
                return;
            }
            if (edit.getText().toString().trim().length()>20){
                ArmsUtils.makeText(getContext(), "最多为二十个字");
                return;
            }
            dismiss();
            if (yesSureOnclickListener != null) {
                yesSureOnclickListener.onYesSureOnclick(edit.getText().toString().trim());
            }
        });

        // Cancel dismisses without calling either listener.
        no.setOnClickListener(view -> dismiss());
    }

    public interface onYesOnclickListener {
        void onYesOnclick(String info);
    }

    public interface onYesSureOnclickListener {
        void onYesSureOnclick(String info);
    }
}

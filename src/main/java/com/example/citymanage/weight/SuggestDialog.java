/*
 * Dialog that asks for a written opinion. Confirming with empty text shows a toast and keeps the
 * dialog open. Otherwise the dialog closes and hands the trimmed text to onYesOnclickListener. The
 * listener may be set before or after show, since it is read only when the button is pressed.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.citymanage.R;
import com.jess.arms.utils.ArmsUtils;

public class SuggestDialog extends Dialog {

    private TextView yes;
    private TextView no;
    private EditText edit;


    private onYesOnclickListener yesOnclickListener;

    public interface onYesOnclickListener {
        void onYesOnclick(String content);
    }


    public SuggestDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
    }

    public void setYesOnclickListener(SuggestDialog.onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_suggest);
        // Only the two buttons close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
        edit = (EditText) findViewById(R.id.edit);
    }

    private void initEvent() {
        yes.setOnClickListener(view -> {
            // Whitespace-only input counts as empty because the text is trimmed first.
            if (TextUtils.isEmpty(edit.getText().toString().trim())) {
                ArmsUtils.makeText(this.getContext(),"尚未填入退回意见");
                return;
            }
            // The dialog is dismissed before the callback runs, and the listener receives the same
            // trimmed text that was checked.
            dismiss();
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick(edit.getText().toString().trim());
            }
        });

        no.setOnClickListener(view -> {
            // Cancel closes without calling the listener.
            dismiss();
        });

    }


}

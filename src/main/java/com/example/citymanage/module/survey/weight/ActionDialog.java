/*
 * Shows up to three actions for one item and reports the chosen action, with the item id, to a
 * listener. The constructor stores the listener, the id and a power code. onCreate shows or hides
 * each button from one decimal digit of that code. Each button first dismisses the dialog and
 * then, if a listener was given, calls it with 0 for edit, 1 for view or 2 for upload.
 */
package com.example.citymanage.module.survey.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.citymanage.R;

@SuppressLint("NonConstantResourceId")
public class ActionDialog extends Dialog {

    private OnBtnClickListener onClickListener;
    private String id;
    private int power;

    public ActionDialog(@NonNull Context context, OnBtnClickListener clickListener, String id, int power) {
        super(context, R.style.AlertDialogStyle);
        this.onClickListener = clickListener;
        this.id = id;
        this.power = power;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey_dialog_action);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        findViewById(R.id.survey_dialog_close).setOnClickListener(v -> dismiss());

        // Hundreds digit: edit is shown only when power is at least 100, so 110 shows edit and
        // view but not upload.
        findViewById(R.id.survey_dialog_edit).setVisibility(power >= 100 ? View.VISIBLE : View.GONE);
        findViewById(R.id.survey_dialog_edit).setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(0,id);
            }
        });

        // Tens digit: power % 100 of 10 or more shows view, so 10 and 111 show it while 101 gives
        // 1 and hides it.
        findViewById(R.id.survey_dialog_view).setVisibility(power % 100 >= 10 ? View.VISIBLE : View.GONE);
        findViewById(R.id.survey_dialog_view).setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(1,id);
            }
        });

        // Units digit: 1, 11 and 101 show upload, while 110 gives 0 and hides it.
        findViewById(R.id.survey_dialog_upload).setVisibility(power % 10 >= 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.survey_dialog_upload).setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(2,id);
            }
        });
    }

    public interface OnBtnClickListener {
        void onClick(int type, String id);
    }

}

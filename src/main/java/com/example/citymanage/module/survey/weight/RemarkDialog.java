/*
 * Shows a title and a body text in a dialog with the shared alert style. The constructor only
 * stores the two strings. onCreate inflates the layout and copies them into the title and content
 * views, so changing the fields after creation has no effect on what is shown.
 */
package com.example.citymanage.module.survey.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.citymanage.R;

@SuppressLint("NonConstantResourceId")
public class RemarkDialog extends Dialog {

    private String mTitle;
    private String mContent;


    public RemarkDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.AlertDialogStyle);
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey_dialog_remark);
        ((TextView)findViewById(R.id.survey_dialog_title)).setText(mTitle);
        ((TextView)findViewById(R.id.survey_dialog_content)).setText(mContent);
    }

}

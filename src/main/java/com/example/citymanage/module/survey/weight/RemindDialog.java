/*
 * Shows a short message with an optional image and an optional close button. All three
 * constructors end in the four-argument one. The message-only form gives no image and a button.
 * The form with an image gives no button. onCreate then builds the views from the stored values.
 */
package com.example.citymanage.module.survey.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.citymanage.R;

@SuppressLint("NonConstantResourceId")
public class RemindDialog extends Dialog {

    private String mString;
    private int mImageRes;
    private boolean mShowBtn;


    public RemindDialog(@NonNull Context context, String string) {
        // -1 marks "no image", which onCreate turns into a hidden image view.
        this(context, string, -1, true);
    }

    public RemindDialog(@NonNull Context context, String string, int imageRes) {
        this(context, string,imageRes,false);
    }

    public RemindDialog(@NonNull Context context, String string, int imageRes, boolean showBtn) {
        super(context, R.style.AlertDialogStyle);
        this.mString = string;
        this.mImageRes = imageRes;
        this.mShowBtn = showBtn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey_dialog_answer);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mString)) {
            ((TextView)findViewById(R.id.survey_dialog_text)).setText(mString);
        }
        ImageView imageView = findViewById(R.id.survey_dialog_image);
        if (mImageRes == -1) {
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(mImageRes);
        }

        findViewById(R.id.survey_dialog_button).setVisibility(mShowBtn ? View.VISIBLE : View.GONE);
        findViewById(R.id.survey_dialog_button).setOnClickListener(v -> dismiss());

        // Without a button, a tap on the background view closes the dialog, so it can still be
        // dismissed from inside.
        if (!mShowBtn) {
            findViewById(R.id.lLayout_bg).setOnClickListener(v -> dismiss());
        }
    }

}

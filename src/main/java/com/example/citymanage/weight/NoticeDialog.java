/*
 * Shows a notice entity in a modal dialog. The text is built from the entity's title and content,
 * an image is loaded from its file URL, and the dialog's button closes it. Touching outside the
 * dialog does not close it.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MainNoticeEntity;
import com.jess.arms.http.imageloader.glide.GlideArms;

public class NoticeDialog extends Dialog {

    /**
     * Must not be null, because initView reads it when the dialog is created.
     */
    private MainNoticeEntity mNoticeEntity;

    public NoticeDialog(Context context, MainNoticeEntity mNoticeEntity) {
        super(context, R.style.AlertDialogStyle);
        this.mNoticeEntity = mNoticeEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_notice);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.notice_image);
        TextView textView = findViewById(R.id.notice_text);
        findViewById(R.id.notice_button).setOnClickListener(view -> {
            dismiss();
        });
        // With both title and content, the text is the title, a newline, then the content. With
        // only one, that one is shown alone. With neither, the text view is hidden. For example,
        // title "A" with empty content shows just "A".
        if (!TextUtils.isEmpty(mNoticeEntity.getTitle()) && !TextUtils.isEmpty(mNoticeEntity.getContent())) {
            textView.setText(mNoticeEntity.getTitle() + "\n" + mNoticeEntity.getContent());
        } else if (!TextUtils.isEmpty(mNoticeEntity.getTitle()))
            textView.setText(mNoticeEntity.getTitle());
        else if (!TextUtils.isEmpty(mNoticeEntity.getContent()))
            textView.setText(mNoticeEntity.getContent());
        else
            textView.setVisibility(View.GONE);
        // An empty URL only hides the image view; the load request is still made.
        imageView.setVisibility(TextUtils.isEmpty(mNoticeEntity.getFileurl()) ? View.GONE : View.VISIBLE);
        GlideArms.with(getContext()).load(mNoticeEntity.getFileurl()).into(imageView);
    }


}

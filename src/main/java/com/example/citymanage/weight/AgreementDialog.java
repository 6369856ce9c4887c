/*
 * Consent dialog showing one sentence in which the two bracketed document titles are tappable
 * links that open the web page route. Yes and no buttons each dismiss the dialog and then report
 * the choice to an optional listener. Touches outside the dialog do not close it.
 */
package com.example.citymanage.weight;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;

/**
 * 用户协议
 */
public class AgreementDialog extends Dialog {
    private Activity mActivity;
    private OnBtnClickListener onClickListener;

    public AgreementDialog(Activity act) {
        super(act, R.style.AlertDialogStyle);
        mActivity = act;
    }

    public void setOnClickListener(OnBtnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_dialog_agreement);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        TextView mTxtAgreement = findViewById(R.id.txt_agreement);
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach Clickable.onClick.
        // Without it the spans are only drawn.
        mTxtAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString span = new SpannableString("请您充分阅读并理解《用户服务协议》及《用户隐私政策》。");
        // The end index is exclusive, so 9 to 17 covers the first bracketed title including both
        // brackets. The second span, 18 to 26, covers the other title and skips the joining
        // character at 17. Any change to the sentence shifts these offsets.
        span.setSpan(new Clickable(view -> {
            // Navigates to the /PAGE/web route with type "1" and the page address passed under
            // KEY_URL.
            ARouter.getInstance().build("/PAGE/web").withString("type", "1").withString("KEY_URL", "https://www.app-host.example/version/yhxy.html").navigation();
        }), 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new Clickable(view -> {
            ARouter.getInstance().build("/PAGE/web").withString("type", "1").withString("KEY_URL", "https://www.app-host.example/version/ysxy.html").navigation();
        }), 18, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtAgreement.setText(span);

        findViewById(R.id.yes).setOnClickListener(view -> {
            // Dismiss runs before the callback, so the listener runs with the dialog already
            // closed; true means the user agreed.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(true);
            }
        });

        findViewById(R.id.no).setOnClickListener(view -> {
            // Same order as the yes button, but reports false.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(false);
            }
        });
    }

    public interface OnBtnClickListener {
        void onClick(Boolean agree);
    }

    /**
     * Span that forwards a tap to its listener when one is set, and draws its text in a fixed blue
     * with no underline.
     */
    private class Clickable extends ClickableSpan {
        private View.OnClickListener mListener;

        Clickable(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClick(v);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3E92DF"));
            ds.setUnderlineText(false);
        }
    }

}

/*
 * Confirmation dialog configured through Builder, which collects the title, message, button texts,
 * listeners and flags. build insists that a message and a positive button were set. show inflates
 * the layout, fills it in and displays it at three quarters of the screen width. Either button
 * runs its listener, if any, and then dismisses.
 */
package com.example.citymanage.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.citymanage.R;

public class AlertDialog {

    private Context mContext;
    private boolean mShowTitle;
    private boolean mShowNegBtn;
    private boolean mCancelAble;
    private String mTitle, mMsg, mPos, mNeg;
    private View.OnClickListener mPosListener, mNegListener;

    /**
     * Null until show is first called; isShowing and dismiss both check for that.
     */
    private Dialog mDialog;


    private AlertDialog(Builder builder) {
        this.mContext = builder.context;
        this.mShowTitle = builder.showTitle;
        this.mShowNegBtn = builder.showNegBtn;
        this.mCancelAble = builder.cancelAble;
        this.mTitle = builder.title;
        this.mMsg = builder.msg;
        this.mPos = builder.pos;
        this.mNeg = builder.neg;
        this.mPosListener = builder.posListener;
        this.mNegListener = builder.negListener;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void show() {
        // Each call inflates a new view and creates a new Dialog that replaces mDialog, so dismiss
        // and isShowing act only on the most recently shown one.
        View v = LayoutInflater.from(mContext).inflate(R.layout.weight_dialog_alert, null);
        setLayout(v);
        mDialog = new Dialog(mContext, R.style.AlertDialogStyle);
        mDialog.setContentView(v);
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        // Width is 75% of the default display width, truncated to int; a 1080 px display gives 810
        // px. Height wraps the content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (d.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        // mCancelAble defaults to false, so outside touches are ignored unless the builder enabled
        // them.
        mDialog.setCanceledOnTouchOutside(mCancelAble);
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    private void setLayout(View v) {
        TextView mTxtTitle = v.findViewById(R.id.txt_title);
        TextView mTxtMsg = v.findViewById(R.id.txt_msg);
        Button mBtnNeg = v.findViewById(R.id.btn_neg);
        Button mBtnPos = v.findViewById(R.id.btn_pos);
        ImageView mImgLine = v.findViewById(R.id.img_line);

        // The title view is changed only when setTitle was called; otherwise it keeps whatever
        // visibility the layout gives it.
        if (mShowTitle) {
            mTxtTitle.setText(mTitle);
            mTxtTitle.setVisibility(View.VISIBLE);
        }
        mTxtMsg.setText(mMsg);
        mBtnPos.setText(mPos);
        // The listener runs before dismiss. A null listener means the button only dismisses.
        mBtnPos.setOnClickListener(v1 -> {
            if (mPosListener != null)
                mPosListener.onClick(v1);
            dismiss();
        });

        // With both buttons shown, the divider appears and each button gets its side-specific
        // background. With only the positive button, it takes the single-button background
        // instead.
        if (mShowNegBtn) {
            mBtnNeg.setText(mNeg);
            mBtnNeg.setVisibility(View.VISIBLE);
            mImgLine.setVisibility(View.VISIBLE);
            mBtnPos.setBackgroundResource(R.drawable.selector_alert_dialog_right);
            mBtnNeg.setBackgroundResource(R.drawable.selector_alert_dialog_left);

            mBtnNeg.setOnClickListener(v12 -> {
                if (mNegListener != null)
                    mNegListener.onClick(v12);
                dismiss();
            });
        } else {
            mBtnPos.setBackgroundResource(R.drawable.selector_alert_dialog);
        }
    }

    public final static class Builder {
        private Context context;
        /**
         * showTitle and showNegBtn become true only through their setters. showMsg and showPosBtn
         * are checked only by build, to reject an incomplete dialog.
         */
        private boolean showTitle, showMsg, showPosBtn, showNegBtn, cancelAble;
        private String title, msg, pos, neg;
        private View.OnClickListener posListener, negListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            // Both null and empty text throw NullPointerException here. Every text setter in this
            // builder follows the same rule.
            if (TextUtils.isEmpty(title)) {
                throw new NullPointerException("Title can not be empty");
            }
            this.showTitle = true;
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            if (TextUtils.isEmpty(msg)) {
                throw new NullPointerException("Msg can not be empty");
            }
            this.showMsg = true;
            this.msg = msg;
            return this;
        }

        /**
         * listener may be null; the button then only dismisses the dialog.
         */
        public Builder setPositiveButton(String pos, View.OnClickListener listener) {
            if (TextUtils.isEmpty(pos)) {
                throw new NullPointerException("Pos can not be empty");
            }
            this.pos = pos;
            this.posListener = listener;
            this.showPosBtn = true;
            return this;
        }

        public Builder setNegativeButton(String neg, View.OnClickListener listener) {
            if (TextUtils.isEmpty(neg)) {
                throw new NullPointerException("Neg can not be empty");
            }
            this.neg = neg;
            this.negListener = listener;
            this.showNegBtn = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelAble = cancelable;
            return this;
        }

        public AlertDialog build() {
            // Title and negative button are optional, but a builder missing either the message or
            // the positive button fails here, before any dialog exists.
            if (!showMsg) {
                throw new NullPointerException("Msg can not be empty");
            }
            if (!showPosBtn) {
                throw new NullPointerException("Pos can not be empty");
            }
            return new AlertDialog(this);
        }

    }

}

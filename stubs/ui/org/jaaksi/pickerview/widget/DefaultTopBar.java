/* Stand-in for jaaksi PickerView 1.x's DefaultTopBar, written from this app's calls. */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Cancel button, title and confirm button above the wheels. */
public class DefaultTopBar extends LinearLayout {

    private final TextView mBtnCancel;
    private final TextView mTitleView;
    private final TextView mBtnConfirm;

    public DefaultTopBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mBtnCancel = new TextView(context);
        mBtnCancel.setText("取消");
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextColor(Color.BLACK);
        mBtnConfirm = new TextView(context);
        mBtnConfirm.setText("确定");
        addView(mBtnCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTitleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mBtnConfirm, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getBtnCancel() {
        return mBtnCancel;
    }

    public TextView getBtnConfirm() {
        return mBtnConfirm;
    }

    public TextView getTitleView() {
        return mTitleView;
    }
}

/*
 * Popup showing a single tip text that slides up from the bottom on show and back down on dismiss,
 * 200 ms each way. setText fills the bound TextView and returns this for chaining. showPopupWindow
 * reads the static flags link, blur and outSideTouch. Because these are static, every PopupTips
 * instance shares them, so a value set once applies to each popup shown afterwards until it is
 * changed again.
 */
package com.example.citymanage.weight;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.citymanage.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupTips extends BasePopupWindow {

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    public PopupTips(Context context) {
        super(context);
        // Binding works here because the superclass constructor has already built the content view
        // through onCreateContentView.
        ButterKnife.bind(this, getContentView());
        // ARGB value with alpha 0, so the background is fully transparent.
        setBackgroundColor(0X00000000);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_tips);
    }

    @Override
    public void showPopupWindow(View v) {
        setBlurBackgroundEnable(blur);
        // When outSideTouch is true, touches outside pass through and do not dismiss; otherwise an
        // outside tap dismisses and is not passed on.
        if (outSideTouch) {
            setOutSideTouchable(true);
            setOutSideDismiss(false);
        } else {
            setOutSideDismiss(true);
            setOutSideTouchable(false);
        }
        // Anchors to v only when link is true; passing null leaves the popup unlinked.
        linkTo(link ? v : null);
        super.showPopupWindow(v);
    }

    public PopupTips setText(String str) {
        tv_tips.setText(str);
        return this;
    }

    public static boolean link = false;
    public static boolean blur = false;
    public static boolean outSideTouch = false;

    @Override
    protected Animation onCreateShowAnimation() {
        // Moves Y from one parent height, below the visible area, up to 0 while X stays at 0.
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(200);
        return a;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Reverse of the show animation: Y goes from 0 to one parent height.
        TranslateAnimation a = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1);
        a.setInterpolator(new DecelerateInterpolator());
        a.setDuration(200);
        return a;

    }

}

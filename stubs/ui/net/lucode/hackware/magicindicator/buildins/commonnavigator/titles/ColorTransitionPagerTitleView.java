/* Stand-in for MagicIndicator's ColorTransitionPagerTitleView, written from this app's calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/** Text tab title; the stand-in switches colour on selection rather than blending during a swipe. */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}

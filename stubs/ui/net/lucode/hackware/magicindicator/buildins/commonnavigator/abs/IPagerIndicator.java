/* Stand-in for MagicIndicator's IPagerIndicator, written from this app's calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** Marks the current tab; given the bounds of each title's content. */
public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> titleBounds);

    /**
     * The library's version also passes the scroll offset in pixels.
     */
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}

/* Stand-in for Banner 1.4's OnBannerListener, written from this app's calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the clicked image in the list given to setImages. */
    void OnBannerClick(int position);
}

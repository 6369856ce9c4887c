/* Stand-in for SmartRefreshLayout 1.x's RefreshLayout, written from this app's calls. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

/** The refresh layout as its listeners and header creator see it. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}

/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity, written from this app's calls. */
package com.chad.library.adapter.base.entity;

/** An item of a multi-item adapter; its type picks the row layout. */
public interface MultiItemEntity {
    int getItemType();
}

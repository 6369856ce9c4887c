/*
 * Callback invoked with the position of a clicked item.
 */
package com.example.citymanage.app.utils;

public interface OnItemClickLisenter {
    void onItemClick(int pos);
}

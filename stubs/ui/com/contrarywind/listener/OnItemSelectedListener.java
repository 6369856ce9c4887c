/* Stand-in for WheelView's OnItemSelectedListener, written from this app's calls. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

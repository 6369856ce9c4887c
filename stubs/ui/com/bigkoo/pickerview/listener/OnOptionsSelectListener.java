/* Stand-in for Android-PickerView's OnOptionsSelectListener, written from this app's calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes chosen in the first, second and third wheel (0 where a wheel is not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

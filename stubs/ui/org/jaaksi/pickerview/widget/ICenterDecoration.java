/* Stand-in for jaaksi PickerView 1.x's ICenterDecoration, written from this app's calls. */
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;

/** Draws the marks around the selected row of a PickerView. */
public interface ICenterDecoration {
    void drawIndicator(PickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
}

/* Stand-in for WheelView's IPickerViewData, written from this app's calls. */
package com.contrarywind.interfaces;

/** Items implementing this are shown by this text; others by toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}

// Stand-in for Android-PickerView's IPickerViewData: an item that a picker column shows as text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

/*
 * Stand-in for model.IPickerViewData of the Android-PickerView library (com.bigkoo.pickerview), which no
 * registry serves: an option that gives the text the picker shows for it (other options show toString()).
 */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}

// Stand-in for Android-PickerView 4.x's OnTimeSelectListener (the library is not served by the
// Maven registry). Called with the picked date when the picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

public interface OnTimeSelectListener {
    /** {@code v} is null: the picker is opened with show(). */
    void onTimeSelect(Date date, View v);
}

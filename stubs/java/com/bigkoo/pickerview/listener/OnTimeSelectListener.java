// Stand-in for Android-PickerView's OnTimeSelectListener (library not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view the picker was shown for; show() without one passes null. */
    void onTimeSelect(Date date, View v);
}

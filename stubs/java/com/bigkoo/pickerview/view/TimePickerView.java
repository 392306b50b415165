// Stand-in for Android-PickerView's TimePickerView (library not served): a dialog at the bottom of
// the screen with cancel and submit on top and a WheelView with its label for each field chosen by
// setType. Submit hands the date set by setDate (now by default), with the shown fields replaced by
// the wheels' values, to the listener and closes; cancel just closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** The first value of each field's wheel; months are shown 1..12 for Calendar's 0..11. */
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private final Dialog dialog;
    private final boolean[] type;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String cancelText,
                          String submitText, String[] labels) {
        this.type = type;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        TextView cancel = new TextView(context);
        cancel.setText(cancelText);
        cancel.setPadding(padding, padding, padding, padding);
        TextView submit = new TextView(context);
        submit.setText(submitText);
        submit.setPadding(padding, padding, padding, padding);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            int min = MIN[i];
            // The day wheel always holds 1 to 31, and the chosen day is cut to the month's length
            // on submit; the library instead resizes the day wheel as the year and month change.
            int count = MAX[i] - MIN[i] + 1;
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(false);
            wheels[i].setAdapter(new WheelAdapter<Integer>() {
                @Override
                public int getItemsCount() {
                    return count;
                }

                @Override
                public Integer getItem(int index) {
                    return min + index;
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView label = new TextView(context);
            label.setText(labels[i]);
            row.addView(label);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(row);
        // The picker is always a Dialog here; by default the library adds the picker to the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            // This always passes null as the view; the library passes the view given to
            // show(View), which this stub lacks.
            listener.onTimeSelect(selectedDate().getTime(), null);
            dismiss();
        });
        setDate(date);
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                wheels[i].setCurrentItem(Math.max(0, Math.min(value, MAX[i]) - MIN[i]));
            }
        }
    }

    private Calendar selectedDate() {
        Calendar result = (Calendar) date.clone();
        // Year and month go first, so the day can be held within that month's length.
        result.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                int value = MIN[i] + wheels[i].getCurrentItem();
                result.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
            }
        }
        int day = type[2] ? MIN[2] + wheels[2].getCurrentItem() : date.get(Calendar.DAY_OF_MONTH);
        result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return result;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

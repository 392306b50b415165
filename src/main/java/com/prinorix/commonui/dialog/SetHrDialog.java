package com.prinorix.commonui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picks one entry of a list on a wheel, with the unit shown beside it. When every entry is a
 * number the callback gets the picked number, and current is matched against the numbers;
 * otherwise the callback gets the picked index, and current is taken as an index.
 */
public class SetHrDialog {

    public interface OnSetHrDialogCallBack {
        void onSelect(int value);
    }

    public static AlertDialog show(Context context, String[] items, String unit, int current,
                                   OnSetHrDialogCallBack callBack) {
        boolean numeric = isNumeric(items);
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(items.length - 1);
        picker.setDisplayedValues(items);
        picker.setWrapSelectorWheel(false);
        picker.setValue(numeric ? indexOfValue(items, current)
                : (current >= 0 && current < items.length ? current : 0));

        TextView tvUnit = new TextView(context);
        tvUnit.setText(unit);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(picker);
        layout.addView(tvUnit);

        return new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int index = picker.getValue();
                    callBack.onSelect(numeric ? Integer.parseInt(items[index].trim()) : index);
                })
                .show();
    }

    private static boolean isNumeric(String[] items) {
        for (String item : items) {
            if (!item.trim().matches("-?\\d+")) {
                return false;
            }
        }
        return true;
    }

    /**
     * The entry equal to value, or the first one when no entry matches.
     */
    private static int indexOfValue(String[] items, int value) {
        for (int i = 0; i < items.length; i++) {
            if (Integer.parseInt(items[i].trim()) == value) {
                return i;
            }
        }
        return 0;
    }
}

package com.prinorix.feature.device.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.prinorix.feature.device.R;

/**
 * Picks the days a reminder repeats on. The pattern has 8 flags: "no repeat" first, then Sunday
 * down to Monday, e.g. "00000011" is Monday and Tuesday. The days are listed Monday first; with no
 * day picked the result is "10000000".
 */
public class SetRepeatDialog {

    private static final int[] DAYS = {R.string.clock_zhouyi, R.string.clock_zhouer,
            R.string.clock_zhousan, R.string.clock_zhousi, R.string.clock_zhouwu,
            R.string.clock_zhouliu, R.string.clock_zhouri};

    public interface OnSetRepeatDialogCallBack {
        void onSelect(String repeat);
    }

    public static AlertDialog show(Context context, String repeat, OnSetRepeatDialogCallBack callBack) {
        String[] items = new String[DAYS.length];
        boolean[] checked = new boolean[DAYS.length];
        for (int i = 0; i < DAYS.length; i++) {
            items[i] = context.getString(DAYS[i]);
            // Monday is the last flag, Sunday the second.
            checked[i] = repeat.charAt(7 - i) == '1';
        }
        return new AlertDialog.Builder(context)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(context.getString(R.string.dialog_quxiao), null)
                .setPositiveButton(context.getString(R.string.dialog_queding),
                        (dialog, which) -> callBack.onSelect(toRepeat(checked)))
                .show();
    }

    private static String toRepeat(boolean[] checked) {
        char[] flags = "00000000".toCharArray();
        boolean any = false;
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                flags[7 - i] = '1';
                any = true;
            }
        }
        if (!any) {
            flags[0] = '1';
        }
        return new String(flags);
    }
}

/*
 * Checks the values SetHrDialog and CommonTipDialog hand to their callbacks when buttons are
 * clicked on a dialog shown over a plain Activity built by Robolectric. Each test records the
 * values in calls, which JUnit creates anew for every test.
 */
package com.prinorix.commonui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.dialog.SetHrDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogCallbackTest {

    private Activity activity;
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The click may only queue the callback, so the main looper is idled before the result is
     * read.
     */
    private void clickOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setHrDialogReportsTheNumberOfANumericList() {
        // With numeric entries, the callback gets the parsed number 45, not its position 1.
        clickOk(SetHrDialog.show(activity, new String[]{"30", "45", "60"}, "min", 45, calls::add));
        assertEquals(List.of(45), calls);
    }

    @Test
    public void setHrDialogReportsTheIndexOfALabelList() {
        // With label entries, the callback gets the position of "15 s", which is 1.
        clickOk(SetHrDialog.show(activity, new String[]{"Off", "15 s", "1 min"}, "", 1, calls::add));
        assertEquals(List.of(1), calls);
    }

    @Test
    public void commonTipDialogRoutesRedToFailAndBlueToSuccess() {
        CommonTipDialog.OnCommonTipDialogCallBack callBack = new CommonTipDialog.OnCommonTipDialogCallBack() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onFail() {
                calls.add("fail");
            }
        };
        // A fresh dialog is built for each button; red should reach onFail and blue onSuccess, in
        // that order.
        for (int id : new int[]{R.id.tv_red, R.id.tv_blue}) {
            CommonTipDialog dialog = new CommonTipDialog(activity, "title", "tip", new String[]{"no", "yes"});
            dialog.setCallBack(callBack);
            dialog.show();
            dialog.findViewById(id).performClick();
        }
        assertEquals(List.of("fail", "success"), calls);
    }
}

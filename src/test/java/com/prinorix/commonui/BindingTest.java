/*
 * Checks that DialogLoadingBinding.bind, given a layout holding iv_loading but not tv_tip, throws
 * a NullPointerException naming tv_tip.
 */
package com.prinorix.commonui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinorix.commonui.databinding.DialogLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bindNamesTheFirstMissingView() {
        LinearLayout root = new LinearLayout(context);
        ImageView image = new ImageView(context);
        // Giving the image the expected id lets bind get past it and reach tv_tip.
        image.setId(R.id.iv_loading);
        root.addView(image);
        NullPointerException e = assertThrows(NullPointerException.class, () -> DialogLoadingBinding.bind(root));
        // Only the prefix and the ":id/tv_tip" end are checked, because the full resource name in
        // between starts with a package that the test does not fix.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: ")
                && e.getMessage().endsWith(":id/tv_tip"));
    }
}

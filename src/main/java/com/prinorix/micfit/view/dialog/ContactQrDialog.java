/*
 * Shows a fixed-layout dialog centered on screen, stretched to the display width with a
 * transparent window background; it has no callbacks and no state of its own.
 */
package com.prinorix.micfit.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;

import com.prinorix.commonui.dialog.BaseDialog;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.DialogContactqrBinding;

public class ContactQrDialog extends BaseDialog<DialogContactqrBinding> {

    public ContactQrDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        // The content view is set explicitly to the contact layout after the base constructor has
        // run.
        setContentView(R.layout.dialog_contactqr);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is the full display width in pixels; the height keeps the window attributes'
        // current value.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

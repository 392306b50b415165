/*
 * Shows a loading dialog with an animated image and a tip line, driven by static showLoading and
 * dismissLoading calls that keep one tracked dialog in instance. Each showLoading overload first
 * dismisses the current dialog, then builds a new one and shows it only while the activity is not
 * finishing. The constructor starts the frame animation, and dismiss stops it.
 */
package com.prinorix.commonui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;

import com.prinorix.commonui.R;
import com.prinorix.commonui.databinding.DialogLoadingBinding;

/**
 * 加载框
 */
public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    private AnimationDrawable animationDrawable;

    /**
     * Shared by all the static methods, each synchronized on the class.
     */
    private static LoadingDialog instance = null;

    /**
     * 显示默认的 加载框
     */
    public static synchronized void showLoading(Context context) {
        showLoading(context, "", false);
    }

    /**
     * 显示加载框(不可取消)
     */
    public static synchronized void showLoading(Context context, String tip) {
        showLoading(context, tip, false);
    }

    /**
     * 显示加载框(可自己设定是否可以取消)
     */
    public static synchronized void showLoading(Context context, boolean isCancel) {
        showLoading(context, "", isCancel);
    }

    /**
     * 显示加载框
     */
    public static synchronized void showLoading(Context context, String tip, boolean isCancel) {
        dismissLoading();
        instance = new LoadingDialog(context, tip, isCancel);
        try {
            // If context is not an Activity the cast throws, the exception is printed, and the
            // dialog is never shown yet stays tracked in instance.
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                instance.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载框
     */
    public static synchronized void dismissLoading() {
        try {
            if (instance != null && instance.isShowing()) {
                instance.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if dismiss threw, so a failed dismiss never leaves an old reference
            // behind.
            instance = null;
        }
    }

    /**
     * 显示加载框
     *
     * @param isCancel    是否可取消
     */
    public static synchronized void showLoading(Context context, Activity activity, String tip, boolean isCancel) {
        dismissLoading();
        instance = new LoadingDialog(context, tip, isCancel);
        // Unlike the three-argument overload there is no try/catch, so a null activity throws to
        // the caller.
        if (!activity.isFinishing()) {
            instance.show();
        }

    }

    public LoadingDialog(Context context, String tip, boolean isCancel) {
        super(context, R.style.BaseDialog);
        // Assumes ivLoading's background is an AnimationDrawable; the cast throws otherwise.
        animationDrawable = (AnimationDrawable) mBinding.ivLoading.getBackground();
        animationDrawable.start();
        // A null or empty tip falls back to the default loading text.
        mBinding.tvTip.setText(TextUtils.isEmpty(tip) ? context.getString(R.string.tip63) : tip);
        setCancelable(isCancel);
    }

    @Override
    public void dismiss() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // Cleared so a second dismiss skips the stop call.
        animationDrawable = null;
        super.dismiss();
    }
}

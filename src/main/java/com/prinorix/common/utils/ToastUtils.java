/*
 * Shows a short toast through the utilcode ToastUtils, with calls serialized on the class lock.
 */
package com.prinorix.common.utils;

/**
 * 描述: Toast 封装
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public synchronized static void showToast(CharSequence message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

}

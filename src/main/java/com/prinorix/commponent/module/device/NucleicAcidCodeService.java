/*
 * ARouter provider with one call that takes a Bitmap to push to the watch.
 */
package com.prinorix.commponent.module.device;

import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 核酸码推送服务：把核酸码图片发送到手表
 */
public interface NucleicAcidCodeService extends IProvider {
    void startSendNucleicAcidCode(Bitmap bitmap);
}

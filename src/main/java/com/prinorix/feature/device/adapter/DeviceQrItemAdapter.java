/*
 * Binds a list of QR code type keys to rows with an icon and a display name, and passes the tapped
 * key to the callback. Keys are matched as exact, case-sensitive strings.
 */
package com.prinorix.feature.device.adapter;

import android.app.Activity;

import com.prinorix.common.temp.LanguageBiz;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.viewHolder.BaseAdapter;
import com.prinorix.commonui.viewHolder.BaseViewHolder;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ItemDeviceqrBinding;

import java.util.List;

public class DeviceQrItemAdapter extends BaseAdapter<String, ItemDeviceqrBinding> {


    private final Activity activity;
    private final OnDeviceQrItemAdapterCallBack callBack;

    public DeviceQrItemAdapter(Activity activity, List<String> list, OnDeviceQrItemAdapterCallBack callBack) {
        super(ItemDeviceqrBinding::inflate, list);
        this.activity = activity;
        this.callBack = callBack;
    }

    public interface OnDeviceQrItemAdapterCallBack {
        void onClickItem(String type);
    }

    @Override
    protected void convert(BaseViewHolder<ItemDeviceqrBinding> helper, String item) {
        // The first three keys get a Chinese or an English label depending on LanguageBiz: "zh"
        // and "zh-tw" give the Chinese text, and any other language gives the English one. The
        // other keys always show the same fixed label.
        switch (item) {
            case "WeChat"://微信：ic_qritem_wechat.png
                ImageUtil.load(activity, R.drawable.ic_qritem_wechat, helper.getBinding().ivIcon);
                String language1 = LanguageBiz.getLanguage();
                helper.getBinding().tvName.setText(language1.equals("zh") || language1.equals("zh-tw") ? "微信" : "WeChat");
                break;
            case "WeChatPay"://微信支付：ic_qritem_wechat.png
                ImageUtil.load(activity, R.drawable.ic_qritem_wechat, helper.getBinding().ivIcon);
                String language2 = LanguageBiz.getLanguage();
                helper.getBinding().tvName.setText(language2.equals("zh") || language2.equals("zh-tw") ? "微信支付" : "WeChatPay");
                break;
            case "AliPay"://支付宝：ic_qritem_alipay.png
                ImageUtil.load(activity, R.drawable.ic_qritem_alipay, helper.getBinding().ivIcon);
                String language3 = LanguageBiz.getLanguage();
                helper.getBinding().tvName.setText(language3.equals("zh") || language3.equals("zh-tw") ? "支付宝" : "Alipay");
                break;
            case "QQ"://QQ：ic_qritem_qq.png
                ImageUtil.load(activity, R.drawable.ic_qritem_qq, helper.getBinding().ivIcon);
                helper.getBinding().tvName.setText("QQ");
                break;
            case "WhatsAPP"://whatsApp：ic_qritem_whatsapp.png
                ImageUtil.load(activity, R.drawable.ic_qritem_whatsapp, helper.getBinding().ivIcon);
                helper.getBinding().tvName.setText("WhatsApp");
                break;
            case "FaceBook"://Facebook：ic_qritem_facebook.png
                ImageUtil.load(activity, R.drawable.ic_qritem_facebook, helper.getBinding().ivIcon);
                helper.getBinding().tvName.setText("FaceBook");
                break;
            case "Twitter"://Twitter：ic_qritem_twitter.png
                ImageUtil.load(activity, R.drawable.ic_qritem_twitter, helper.getBinding().ivIcon);
                helper.getBinding().tvName.setText("Twitter");
                break;
            case "PayPal"://PayPal：ic_qritem_paypal.png
                ImageUtil.load(activity, R.drawable.ic_qritem_paypal, helper.getBinding().ivIcon);
                helper.getBinding().tvName.setText("PayPal");
                break;
        }

        // The callback receives the raw key string, not the shown label, so it gets the same value
        // whatever the language.
        helper.getBinding().llMain.setOnClickListener(v -> callBack.onClickItem(item));
    }

}

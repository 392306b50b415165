/*
 * Shows a full-width advertisement popup picked from a server-provided list for one menu position.
 * Its frequency rules are kept in SPUtils and CacheManager. loadDialog filters the entries, shows
 * those that pass, and loads each image with Glide. The image view's height is resized from the
 * bitmap's aspect ratio. A tap on the image dismisses the dialog, opens the ad's url in the H5
 * service or in an external launcher activity, and then reruns loadDialog on the same list.
 * Because each picked entry is marked showed, that rerun only considers entries not yet picked.
 */
package com.prinorix.commponent.module.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prinorix.common.storage.CacheManager;
import com.prinorix.common.storage.model.AdvEntity;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.databinding.DialogFullBinding;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commponent.R;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;

import java.util.List;

public class FullDialog extends Dialog {
    /**
     * Inflated in init; holds the ad image, the close icon and the button.
     */
    private DialogFullBinding binding;

    public FullDialog(Context context) {
        super(context, R.style.fullDialog);
        init(context);
    }

    private void init(Context context) {
        binding = DialogFullBinding.inflate(LayoutInflater.from(context));
        Window window = getWindow();
        // The content is set through the window after the dialog is constructed with the
        // fullDialog style.
        window.setContentView(binding.getRoot());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // set dialog size
        // set percent of screen width
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // On a 1080-pixel-wide display the dialog is int(1080 × 0.85) = 918 pixels wide.
        p.width = (int) (d.getWidth() * 0.85);// use 0.85 of screen width for dialog
        window.setAttributes(p);
        // Taps outside do not dismiss it; the close icon or the ad tap does.
        setCanceledOnTouchOutside(false);
    }

    private void setBtnText(String btnText) {
        binding.btn.setText(btnText);
    }

    private void setImageView(String src) {
        // Loaded as a Bitmap so that its pixel size is known in onResourceReady.
        Glide.with(getContext())
                .asBitmap()
                .load(src)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        ViewGroup.LayoutParams params = binding.ivAdv.getLayoutParams();
                        //动态计算ImageView 图片原始尺寸计算
                        float imageViewOriginWidth = binding.ivAdv.getWidth() - binding.ivAdv.getPaddingLeft() - binding.ivAdv.getPaddingRight();
                        float imageOriginWidth = resource.getWidth();
                        float weScale = imageViewOriginWidth / imageOriginWidth;
                        int height = Math.round(resource.getHeight() * weScale) + binding.ivAdv.getPaddingTop() + binding.ivAdv.getPaddingBottom();
                        params.height = height;
                        binding.ivAdv.setLayoutParams(params);//设置布局
                        // Returning false still lets Glide put the bitmap into ivAdv.
                        return false;
                    }
                }).into(binding.ivAdv);
    }

    public void loadDialog(List<AdvEntity> advEntityList, int position) {
        // Stays empty when no entry is displayed, and then no click listeners are set.
        String url = "";
        for (AdvEntity advEntity : advEntityList) {
            //广告平台为android 不显示  从服务器广告列表获取
            if (advEntity.getPlatform() != 1 && advEntity.getAdvMenuId() != null && advEntity.getStatus() != null &&
                    advEntity.getStatus() != 0 && advEntity.getAdvMenuId() == position && !advEntity.getShowed()) {
                // Marked before the frequency checks, so an entry is picked once per list even
                // when the checks keep it hidden.
                advEntity.setShowed(true);
                // Frequency 0 shows the entry at most once per position, tracked in SPUtils. Once
                // the flag is set, the loop stops and skips the remaining entries.
                if (advEntity.getPopFrequency() == 0) {//弹出频率每次进入
                    if (SPUtils.getInstance().getBoolean("isNoShowAdv" + position)) {
                        break;
                    } else {
                        url = advEntity.getUrl();
                        setImageView(advEntity.getImg());
                        show();
                        SPUtils.getInstance().put("isNoShowAdv" + position, true);
                    }
                } else {//每天之后
                    // Any other frequency shows an entry only when the stored stamp for this
                    // position is not today and its uuid is not already in the cached ADVID
                    // string.
                    if (!DateUtil.isSameDay(DateUtil.getCurrentTimestamp(), SPUtils.getInstance().getInt("CURRENT_DATE" + position))) {
                        String advIds = CacheManager.INSTANCE.getString("ADVID");
                        if (TextUtils.isEmpty(advIds)) {
                            setImageView(advEntity.getImg());
                            url = advEntity.getUrl();
                            show();
                            // Saves this uuid followed by a comma, which CommonUtil.findIds checks
                            // on later passes.
                            CacheManager.INSTANCE.saveString("ADVID", advEntity.getUuid() + ",");
                        } else {
                            if (!CommonUtil.findIds(advIds, advEntity.getUuid())) {
                                setImageView(advEntity.getImg());
                                url = advEntity.getUrl();
                                show();
                                CacheManager.INSTANCE.saveString("ADVID", advEntity.getUuid() + ",");
                            }
                        }
                    }
                    // Written for every entry that reaches this branch, whether it was shown or
                    // not.
                    SPUtils.getInstance().put("CURRENT_DATE" + position, DateUtil.getCurrentTimestamp());
                }
            }
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The lambda needs an effectively final copy. If several entries were displayed in the
        // loop, it holds the url of the last one.
        String finalUrl = url;
        binding.ivAdv.setOnClickListener(view -> jumpPage(finalUrl, advEntityList, position));
        //关闭
        binding.ivCloseAdv.setOnClickListener(view -> dismiss());
        // An empty dismiss listener replaces any listener set before.
        setOnDismissListener(dialog -> {

        });
    }

    private void jumpPage(String url, List<AdvEntity> advEntityList, int position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        dismiss(); //隐藏广告
        // http links open in the H5 service with an empty title. Anything else launches a fixed
        // launcher activity in another package, with the url as the "url" extra.
        if (StringUtils.isHttpUrl(url)) {
            ServiceManager.getH5Service().open(getContext(), new H5Config.Builder().setTitle("").setUrl(url).build());
        } else {
            Intent actionIntent = new Intent(Intent.ACTION_MAIN);
            actionIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName comp = new ComponentName("com.prinorix.micfit", "com.prinorix.micfit.view.MainActivity");
            actionIntent.setComponent(comp);
            actionIntent.putExtra("url", url);
            getContext().startActivity(actionIntent);
        }
        // Rescans the same list; entries marked showed are skipped, so only entries not yet picked
        // for this position can appear.
        loadDialog(advEntityList, position);
    }

}

/*
 * Thin helpers over Glide that load a String, Drawable, resource Integer or File into an
 * ImageView, optionally with placeholder and error images, rounded corners or a circle crop, and
 * that fetch Bitmaps for callbacks. Overloads taking an Activity refuse to start once it is
 * destroyed, and getBitMap checks again when the Bitmap arrives. In the load overloads,
 * unsupported model types and null arguments are ignored without an error.
 */
package com.prinorix.commonui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinorix.common.log.LogUtils;

import java.io.File;

/**
 * @Description: Glide工具类
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";

    /**
     * Receives the decoded Bitmap, its url and a caller value: loadBitmap passes the width in dp
     * truncated to long, and getBitMap passes its x unchanged.
     */
    public interface OnImageUtilCallBack {

        void onResourceReady(Bitmap bitmap, String url, long x);
    }

    /**
     * Accepts only String, Drawable and Integer, so a File, unlike in the ImageView overload, is
     * skipped. The request is bound to the given context.
     */
    public static void load(Context context, Object model, ImageView iv) {
        if (null != model && null != iv) {
            if (model instanceof String) {
                String tag = (String) model;
                Glide.with(context).load(tag).into(iv);
            } else if (model instanceof Drawable) {
                Drawable tag = (Drawable) model;
                Glide.with(context).load(tag).into(iv);
            } else if (model instanceof Integer) {
                Integer tag = (Integer) model;
                Glide.with(context).load(tag).into(iv);
            }
        }
    }

    /**
     * After the destroyed check, the load goes through the ImageView overload, so it is bound to
     * the view's context rather than to activity.
     */
    public static void load(Activity activity, Object model, ImageView iv) {
        if (activity != null && null != model && null != iv) {
            if (activity.isDestroyed()) {
                LogUtils.w(TAG, "Picture loading failed,activity is Destroyed");
                return;
            }
            load(iv, model);
        }
    }

    public static void load(ImageView iv, Object model) {
        load(iv, model, 0, 0);
    }

    /**
     * A resource id of 0 means no placeholder or error image. A model of any other type builds no
     * request, and nothing happens.
     */
    public static void load(ImageView iv, Object model, int placeholderResId, int errorResId) {
        if (null != model && null != iv) {
            RequestBuilder<Drawable> requestBuilder = null;
            if (model instanceof String) {
                String tag = (String) model;
                requestBuilder = Glide.with(iv.getContext()).load(tag);
            } else if (model instanceof Drawable) {
                Drawable tag = (Drawable) model;
                requestBuilder = Glide.with(iv.getContext()).load(tag);
            } else if (model instanceof Integer) {
                Integer tag = (Integer) model;
                requestBuilder = Glide.with(iv.getContext()).load(tag);
            } else if (model instanceof File) {
                File tag = (File) model;
                requestBuilder = Glide.with(iv.getContext()).load(tag);
            }
            if (null != requestBuilder) {
                if (placeholderResId != 0)
                    requestBuilder.placeholder(placeholderResId);
                if (errorResId != 0)
                    requestBuilder.error(errorResId);
                requestBuilder.into(iv);
            }
        }
    }


    /**
     * A null view, an empty url or a view without a context ends without loading.
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        if (imageView == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Context context = imageView.getContext();
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(imageUrl)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadImageWithRoundedCorners(ImageView imageView, String imageUrl) {
        // Uses a 12 dp radius by default.
        loadImageWithRoundedCorners(imageView, imageUrl, 12);
    }

    /**
     * 加载圆角图片
     */
    public static void loadImageWithRoundedCorners(ImageView imageView, String imageUrl, int cornerRadius) {
        // The radius is given in dp and converted to pixels before the transform.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(cornerRadius))))
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadImageWithCircleCrop(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * Square target: the same dp size is used for width and height.
     */
    public static void loadBitmap(final String url, final float size, final OnImageUtilCallBack callBack) {
        loadBitmap(url, size, size, callBack);
    }

    public static void loadBitmap(final String url, final float sizeW, float sizeH, final OnImageUtilCallBack callBack) {
        // Bound to the application context, so no screen's lifecycle cancels the request, and the
        // callback may run after a screen is gone. The target size is converted from dp, and x is
        // sizeW truncated, so 40.5 dp passes x = 40. Only success calls back; onLoadCleared does
        // nothing because no Bitmap is kept here.
        Glide.with(Utils.getApp())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>(SizeUtils.dp2px(sizeW), SizeUtils.dp2px(sizeH)) {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callBack.onResourceReady(resource, url, (long) sizeW);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }


    /**
     * 根据图片Url加载Bitmap
     *
     * @param activity 上下文
     * @param imageUrl 图片地址
     * @param x        回调时原样返回的值
     * @param callBack 回调接口
     */
    public static void getBitMap(final Activity activity, final String imageUrl, final long x, final OnImageUtilCallBack callBack) {
        // A null activity or empty url ends without a request.
        if (activity == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (activity.isDestroyed()) {
            LogUtils.w(TAG, "Picture loading failed,activity is Destroyed");
            return;
        }
        // The target is always square at this fixed size, whatever size the caller needs.
        final int mHeadPicSize = UIHelper.dp2px(40f);
        try {
            Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>(mHeadPicSize, mHeadPicSize) {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The load finishes asynchronously, so the activity may have been
                            // destroyed meanwhile; its state is checked again before the callback
                            // runs.
                            if (activity == null || TextUtils.isEmpty(imageUrl)) {
                                return;
                            }
                            if (activity.isDestroyed()) {
                                LogUtils.w(TAG, "Picture loading failed,activity is Destroyed");
                                return;
                            }
                            callBack.onResourceReady(resource, imageUrl, x);
                        }
                    });
        } catch (Exception e) {
            LogUtils.e(TAG, "Exception    " + e.getMessage());
        }
    }
}

/*
 * Plugs Glide into the banner library as its image loader, so each banner item's path object goes
 * to Glide and is drawn into that item's ImageView.
 */
package com.prinorix.commonui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}

/*
 * Offers static hooks that callers invoke without an instance, since the private constructor
 * blocks creation. Here getDiscoverFragment returns a new plain Fragment, and each of the other
 * five methods has an empty body and returns at once.
 */
package com.prinorix.micfit;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * 针对各个顶层包适配不同的策略
 */
public class FlavorAdapter {
    private FlavorAdapter() {
    }

    public static Fragment getDiscoverFragment() {
        return new Fragment();
    }

    public static void initAd(Context context) {

    }


    public static void showCygnusSplashAd(Activity activity) {
    }

    public static void reloadAd(Activity activity) {
    }

    public static void showHomeBanner(Activity activity, FrameLayout bannerContainer) {
    }

    public static void showInterstitial(Activity activity) {
    }
}

/*
 * Abstract screen that hosts three tabs (background, style and position fragments) in a ViewPager,
 * with a clickable label header and an install button. initData stores the device resolution from
 * the intent in a static field. That field and the static shapeType are read by showStyle, which
 * sizes and places a style image over a preview. Subclasses implement instal(), call initViewPager
 * once their data is ready, and drive the button through startPush, setProgress, and then
 * installFail or installSuccess.
 */
package com.prinorix.feature.device.dial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.entity.device.DialPositionModel;
import com.prinorix.common.network.entity.device.DialStyleModel;
import com.prinorix.common.storage.model.CustomDialModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.databinding.ActivityCustomizedialBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomizeDialUIActivity extends BaseActivity<BaseViewModel, ActivityCustomizedialBinding> {

    private List<Fragment> fragmentList;
    /**
     * Static, so one value is shared by every instance and by showStyle; initData overwrites it.
     * The default 0 by 0 matches no case in showStyle, which then uses half the width.
     */
    public static int[] resolution = new int[]{0, 0};
    /**
     * Selects the margins in showStyle: 0 uses a sixth of the width, 1 and 2 a twelfth of the
     * height, and any other value keeps the layout's margins.
     */
    public static int shapeType ;

    /**
     * location 1, 2 or 3 picks the top, center or bottom image; only that one is made visible, and
     * the others become INVISIBLE so they keep their space.
     */
    public static void showStyle(Activity activity, int mWidth, int mHeight, ImageView ivStyleTop, ImageView ivStyleCenter, ImageView ivStyleBottom, String url, int location) {
        // Glide rejects a destroyed activity, so the method returns before touching the views.
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        ivStyleTop.setVisibility(location == 1 ? View.VISIBLE : View.INVISIBLE);
        ivStyleCenter.setVisibility(location == 2 ? View.VISIBLE : View.INVISIBLE);
        ivStyleBottom.setVisibility(location == 3 ? View.VISIBLE : View.INVISIBLE);

        // The icon is half the preview width, except the 80 by 160 and 135 by 240 resolutions,
        // which use two thirds; e.g. mWidth 300 gives 150, or 200 for those two.
        int val = mWidth / 2;
        if(resolution[0] == 240 && resolution[1] == 240) { //（240*240）
            val = mWidth / 2;
        } else if(resolution[0] == 360 && resolution[1] == 360) {  // （360*360）
            val = mWidth / 2;
        } else if(resolution[0] == 80 && resolution[1] == 160) {  //（ 80*160）
            val = mWidth * 2 / 3;
        } else if(resolution[0] == 135 && resolution[1] == 240) {  // （135*240）
            val = mWidth * 2 / 3;
        } else if(resolution[0] == 240 && resolution[1] == 288) {  //（240*288）
            val = mWidth / 2;
        } else if(resolution[0] == 240 && resolution[1] == 283) {  // （240*283）
            val = mWidth / 2;
        } else if(resolution[0] == 320 && resolution[1] == 380) {  // （320*380）
            val = mWidth / 2;
        } else if(resolution[0] == 320 && resolution[1] == 385) {  // （320*385）
            val = mWidth / 2;
        }
        final int iconWidth = val;
        // The bitmap is loaded only to learn its aspect ratio; the image is shown later through
        // ImageUtil.load.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                RelativeLayout.LayoutParams layoutParams = null;
                if(location == 1) {
                    layoutParams = (RelativeLayout.LayoutParams) ivStyleTop.getLayoutParams();
                } else if(location == 2) {
                    layoutParams = (RelativeLayout.LayoutParams) ivStyleCenter.getLayoutParams();
                } else {
                    layoutParams = (RelativeLayout.LayoutParams) ivStyleBottom.getLayoutParams();
                }

                layoutParams.width = iconWidth;
                // Keeps the bitmap's aspect ratio with integer division, e.g. width 150 for a 200
                // by 100 bitmap gives height 75.
                layoutParams.height = iconWidth * resource.getHeight() / resource.getWidth();

                // Example: mWidth 300 gives 50 px top and bottom; mHeight 360 gives 30 px.
                if(shapeType == 0) {
                    layoutParams.setMargins(0, mWidth / 6, 0, mWidth / 6);
                }else if(shapeType == 1) {
                    layoutParams.setMargins(0, mHeight / 12, 0, mHeight / 12);
                }else if(shapeType == 2) {
                    layoutParams.setMargins(0, mHeight / 12, 0, mHeight / 12);
                }

                // Setting the params back makes the view lay itself out again with the new size
                // and margins.
                if(location == 1) {
                    ivStyleTop.setLayoutParams(layoutParams);
                } else if(location == 2) {
                    ivStyleCenter.setLayoutParams(layoutParams);
                } else {
                    ivStyleBottom.setLayoutParams(layoutParams);
                }

                if(location == 1) {
                    ImageUtil.load(activity, url, ivStyleTop);
                } else if(location == 2) {
                    ImageUtil.load(activity, url, ivStyleCenter);
                } else {
                    ImageUtil.load(activity, url, ivStyleBottom);
                }
            }
        });
    }

    public CustomizeDialUIActivity() {

    }

    @Override
    protected void initData() {
        // Must run before any showStyle call, since showStyle reads this static array.
        resolution = getIntent().getIntArrayExtra("resolution");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));

        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.tip81));

        mBinding.tvLabel1.setText(StringUtils.getString(R.string.tip_1021_1));
        mBinding.tvLabel2.setText(StringUtils.getString(R.string.tip_1021_2));
        mBinding.tvLabel3.setText(StringUtils.getString(R.string.tip_1021_3));

        // Puts the button in its idle state before any install starts.
        initBtnInstall();
        initListener();
    }

    protected void initListener() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {

            }
        });
        // Keeps the header highlight in step when the user swipes between pages.
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectChange();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Header item indices match the fragment order built in initViewPager.
        mBinding.llItem1.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(0));
        mBinding.llItem2.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(1));
        mBinding.llItem3.setOnClickListener(view -> mBinding.mViewPager.setCurrentItem(2));

        mBinding.btnInstall.setOnClickListener(view -> instal());
    }


    /**
     * Restores the idle look: hidden progress bar, default text and colors. It is used at start
     * and after an install ends.
     */
    public void initBtnInstall() {
        mBinding.mProgressBar.setVisibility(View.GONE);
        mBinding.btnInstall.setText(StringUtils.getString(R.string.tip56));
        mBinding.btnInstall.setTextColor(getResources().getColor(R.color.white));
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_ec7445_r12);
    }

    protected abstract void  instal();



    /**
     * The order of adds fixes the tab indices 0 to 2 used by the header, and deviceModel is
     * dereferenced for its MAC address. The header is repainted at the end for the current page.
     */
    public void initViewPager(DeviceModel deviceModel, List<CustomDialModel> customDialModels, List<DialStyleModel> dialStyleModels, List<DialPositionModel> dialPositionModels) {
        fragmentList = new ArrayList<>();
        fragmentList.add(CustomizeDialBgFragment.newInstance(deviceModel.getMac(), customDialModels));
        fragmentList.add(CustomizeDialStyleFragment.newInstance(dialStyleModels));
        fragmentList.add(CustomizeDialPositionFragment.newInstance(dialPositionModels));
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        mBinding.mViewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 covers all three pages, so none of them is torn down while switching tabs.
        mBinding.mViewPager.setOffscreenPageLimit(3);
        selectChange();
    }

    /**
     * The current page's label gets the accent color and its underline is shown; the other labels
     * turn gray and their underlines become INVISIBLE.
     */
    public void selectChange() {
        int pos = mBinding.mViewPager.getCurrentItem();
        mBinding.tvLabel1.setTextColor(getResources().getColor(pos == 0 ? R.color.color_ec7445 : R.color.textGray));
        mBinding.tvLabel2.setTextColor(getResources().getColor(pos == 1 ? R.color.color_ec7445 : R.color.textGray));
        mBinding.tvLabel3.setTextColor(getResources().getColor(pos == 2 ? R.color.color_ec7445 : R.color.textGray));

        mBinding.line1.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.line2.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.line3.setVisibility(pos == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Disables the button so a second install cannot start during a push, and shows 0 percent.
     */
    public void startPush() {
        mBinding.btnInstall.setEnabled(false);
        setProgress(StringUtils.getString(R.string.tip75), 0);
    }

    public void setProgress(String text, int progress) {
        mBinding.mProgressBar.setVisibility(View.VISIBLE);
        mBinding.mProgressBar.setProgress(progress);
        // Builds the label from text and percent, e.g. text "Sending" with progress 42 gives
        // "Sending...42%".
        mBinding.btnInstall.setText(text + "..." + progress + "%");
        mBinding.btnInstall.setBackgroundResource(R.drawable.shape_bg_ffffff_line_00bbff_r12);
        mBinding.btnInstall.setTextColor(getResources().getColor(R.color.color_ec7445));
    }

    /**
     * Failure and success end the same way: the button is enabled again and returns to its idle
     * look.
     */
    public void installFail() {
        mBinding.btnInstall.setEnabled(true);
        initBtnInstall();
    }

    public void installSuccess() {
        mBinding.btnInstall.setEnabled(true);
        initBtnInstall();
    }
}

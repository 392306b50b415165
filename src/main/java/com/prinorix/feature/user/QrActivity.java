/*
 * Shows the user's QR card, with avatar, name, ID, QR image and activity totals, and shares the
 * card as an image. initViews wires the title bar and share button and draws the cached model at
 * once. addObserve routes the view model's result to the same showQrCode, so a fresh result from
 * loadData repaints over the cached card. onResume and onPause report the start and end of one
 * page event.
 */
package com.prinorix.feature.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.TimeUtils;
import com.king.zxing.util.CodeUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.network.entity.QrCodeModel;
import com.prinorix.common.storage.HttpCacheManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.ShareUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivityQrBinding;
import com.prinorix.feature.user.viewmodel.MyQrCodeViewModel;

public class QrActivity extends BaseActivity<MyQrCodeViewModel, ActivityQrBinding> {

    @Override
    public void initViews() {
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                QrActivity.this.finish();
            }

            @Override
            public void onClickMenu() {
                share();
            }
        });

        mBinding.btnShare.setOnClickListener(v -> share());

        showQrCode(HttpCacheManager.getQrCodeModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_QR_CODE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_QR_CODE);
    }

    @Override
    public void loadData() {
        mViewModel.qrCode();
    }

    @Override
    public void addObserve() {
        mViewModel.getQrCodeResult().observe(this, this::showQrCode);
    }


    private void share() {
        // Captures the card view as currently drawn, so the shared image matches the screen; the
        // current-millis prefix gives each share its own file name.
        Bitmap bitmap = ImageUtils.getBitmapFromView(mBinding.mCardView);
        String path = AppPath.getAppImageCache() + System.currentTimeMillis() + "_my_qrcode_share.jpg";
        com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
        ShareUtils.shareImage(this, path);
        // Both task IDs are reported right after shareImage returns, on every share from either
        // button.
        IntegralTaskBiz.integralTaskDone(3);
        IntegralTaskBiz.integralTaskDone(9);
    }

    private void showQrCode(QrCodeModel data) {
        // The cached model can be absent and the observer can deliver null; either leaves the card
        // as it is.
        if (null == data) {
            return;
        }
        ImageUtil.loadImageWithCircleCrop(mBinding.ivAvatar, data.getAvatar());
        mBinding.tvName.setText(data.getNickname());
        mBinding.tvId.setText(String.format("ID:%s", data.getUid()));

        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The payload is the server string with the current uid appended as WKUserID, e.g. abc
        // with uid 42 gives abc?WKUserID=42, drawn at size 400 with the launcher icon as logo.
        Bitmap qrCodeBitmap = CodeUtils.createQRCode(data.getQrcode() + "?WKUserID=" + UserDao.getUid(), 400, logoBitmap);
        mBinding.ivQr.setImageBitmap(qrCodeBitmap);
        // The logo is needed only while the QR image is drawn, so it is recycled after
        // createQRCode returns.
        if (!logoBitmap.isRecycled()) {
            logoBitmap.recycle();
        }
        if (qrCodeBitmap.isRecycled()) {
            qrCodeBitmap.recycle();
        }
        mBinding.tvStepCount.setText(String.valueOf(data.getTotalSteps()));
        mBinding.tvKcal.setText(String.valueOf(data.getTotalCalories()));
        // Default-locale formatting with two decimals, e.g. 3.14159 becomes 3.14, or 3,14 where
        // the locale uses a comma.
        mBinding.tvKm.setText(String.format("%.2f", data.getTotalDistance()));


        // The timestamp is taken as seconds and scaled to milliseconds before formatting as
        // yyyy.MM.dd.
        String time = TimeUtils.millis2String(data.getTimestamp() * 1000L, "yyyy.MM.dd");
        String tip = time + " " + getString(R.string.qr_jiaru) + " "
                + "WeatFit" + "\n" + getString(R.string.qr_saomiaoerweima);
        mBinding.tvTip.setText(tip);
    }
}

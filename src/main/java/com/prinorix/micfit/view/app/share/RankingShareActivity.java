/*
 * Builds a shareable ranking card and shares a screenshot of it. initData reads an ImageModel
 * "contentImage" and an int "ranking" from the launching intent. initViews needs contentImage, so
 * initData must run before it; it sizes and fills the card with a background, the stored user's
 * avatar and nickname, the current time, the rank and the content image. loadData asks the view
 * model for a QR URL, and the observer registered in addObserve turns that URL into a QR bitmap.
 * Tapping the title bar menu captures the nested scroll view, saves it as a JPEG, shares it and
 * closes the screen.
 */
package com.prinorix.micfit.view.app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.king.zxing.util.CodeUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.AppPath;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityRankingshareBinding;
import com.prinorix.micfit.model.entity.other.ImageModel;
import com.prinorix.micfit.util.ShareUtils;

public class RankingShareActivity extends BaseActivity<RankingShareViewModel, ActivityRankingshareBinding> {

    private ImageModel contentImage = null;
    private int ranking;

    @Override
    public void initData() {
        contentImage = (ImageModel) getIntent().getSerializableExtra("contentImage");
        ranking = getIntent().getIntExtra("ranking", 0);
    }

    @Override
    public void initViews() {
        int bgWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(40);
        // Keeps the background at a 634:451 ratio across the card width. For example, a 1080px
        // screen at density 3 gives bgWidth 1080-120 = 960 and bgHeight 960*451/634 = 682 with
        // integer division.
        int bgHeight = bgWidth * 451 / 634;
        UIHelper.setViewSize(mBinding.ivBg, bgWidth, bgHeight);
        ImageUtil.load(this, R.mipmap.image_share_ranking_bg, mBinding.ivBg);

        UserModel userModel = UserDao.getUser();
        ImageUtil.load(this, userModel.getAvatar(), mBinding.ivAvatar);
        mBinding.tvName.setText(userModel.getNickname());
        mBinding.tvTime.setText(DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));

        // If the intent has no "ranking" extra, the value defaults to 0 and the label reads
        // "NO.0". Rank 3 reads "NO.3".
        mBinding.tvNo.setText(String.format("NO.%s", ranking));

        // Scales the content image to the card width while keeping its aspect ratio. Multiplying
        // before dividing keeps integer precision: a 720x1280 image on a 960px card gives
        // 1280*960/720 = 1706.
        int contentHeight = contentImage.getHeight() * bgWidth / contentImage.getWidth();
        UIHelper.setViewSize(mBinding.ivContent, bgWidth, contentHeight);

        ImageUtil.load(this, contentImage.getPath(), mBinding.ivContent);

        mBinding.topBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                // Capture, save, share, then finish, in that order, because the share needs the
                // saved file. The millisecond timestamp in the name keeps repeated shares from
                // overwriting one another.
                Bitmap bitmap = ImageUtils.shotNestedScrollView(mBinding.mNestedScrollView);
                String fileName = AppPath.getAppImageCache() + System.currentTimeMillis() + "_rank_share_temp.jpg";
                com.blankj.utilcode.util.ImageUtils.save(bitmap, fileName, Bitmap.CompressFormat.JPEG);
                ShareUtils.share(context, fileName);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        mViewModel.qrCodeUrl();
    }

    @Override
    public void addObserve() {
        mViewModel.getQrCodeUrlResult().observe(this, url -> {
            final Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            // Renders a 400px QR code with the launcher icon embedded as its logo.
            final Bitmap bitmap = CodeUtils.createQRCode(url, 400, logo);
            mBinding.ivQr.setImageBitmap(bitmap);
        });
    }
}

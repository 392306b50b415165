/*
 * Lays out a sport share card from an optional "mapImage" extra and a required "contentImage"
 * extra, both read by initData before initViews uses them. When a map is present, the content
 * image and the avatar are pulled up to overlap the lower part of the map; otherwise they sit at
 * fixed offsets. loadData fetches a download QR code through SysNet and shows it. The title bar
 * menu saves a screenshot of the scroll view, shares it and closes the screen.
 */
package com.prinorix.micfit.view.app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RelativeLayout;

import com.king.zxing.util.CodeUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.net.SysNet;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivitySharesportBinding;
import com.prinorix.micfit.model.entity.other.ImageModel;
import com.prinorix.micfit.util.ShareUtils;

public class ShareSportActivity extends BaseActivity<BaseViewModel, ActivitySharesportBinding> {

    private ImageModel mapImage = null;
    private ImageModel contentImage = null;

    @Override
    protected void initData() {
        mapImage = (ImageModel) getIntent().getSerializableExtra("mapImage");
        contentImage = (ImageModel) getIntent().getSerializableExtra("contentImage");
    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.white));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.share_yulan));
        mBinding.mTopBar.setMenuText(StringUtils.getString(R.string.fenxiang));
        mBinding.tvBottomTip.setText(StringUtils.getString(R.string.tip43));

        // The card spans the window width minus 40dp. The map uses this full width, and the
        // content image is inset from it.
        int cardW = UIHelper.getWindowWidth(context) - UIHelper.dp2px(40);

        if (mapImage != null) {
            // Scales the map to the card width while keeping its ratio. For example, a 1000x1500
            // map on a 960px card gives mapH = 1500*960/1000 = 1440.
            int mapH = mapImage.getHeight() * cardW / mapImage.getWidth();
            UIHelper.setViewSize(mBinding.ivMap, cardW, mapH);
            ImageUtil.load(context, mapImage.getPath(), mBinding.ivMap);
            RelativeLayout.LayoutParams contentLP = (RelativeLayout.LayoutParams) mBinding.ivContent.getLayoutParams();
            // A top margin of mapH minus 300dp places the top of the content image 300dp above the
            // bottom of the map, so the two overlap. At density 3 with mapH 1440, the margin is
            // 1440-900 = 540px.
            contentLP.setMargins(UIHelper.dp2px(10), mapH - UIHelper.dp2px(300), UIHelper.dp2px(10), 0);
            mBinding.ivContent.setLayoutParams(contentLP);

            RelativeLayout.LayoutParams avatarLP = (RelativeLayout.LayoutParams) mBinding.ivAvatar.getLayoutParams();
            // The avatar sits 25dp higher than the content image and 10dp further in from each
            // side, so it straddles the top edge of the content card.
            avatarLP.setMargins(UIHelper.dp2px(20), mapH - UIHelper.dp2px(325), UIHelper.dp2px(20), 0);
            mBinding.ivAvatar.setLayoutParams(avatarLP);
        } else {
            // Without a map, fixed offsets of 100dp and 80dp keep the same 20dp vertical gap
            // between the avatar and the content image as in the map case.
            RelativeLayout.LayoutParams contentLP = (RelativeLayout.LayoutParams) mBinding.ivContent.getLayoutParams();
            contentLP.setMargins(UIHelper.dp2px(10), UIHelper.dp2px(100), UIHelper.dp2px(10), 0);
            mBinding.ivContent.setLayoutParams(contentLP);

            RelativeLayout.LayoutParams avatarLP = (RelativeLayout.LayoutParams) mBinding.ivAvatar.getLayoutParams();
            avatarLP.setMargins(UIHelper.dp2px(20), UIHelper.dp2px(80), UIHelper.dp2px(20), 0);
            mBinding.ivAvatar.setLayoutParams(avatarLP);
        }
        // The content image is inset 10dp on each side, so its width is cardW minus 20dp and its
        // height follows the image ratio. contentImage is dereferenced without a null check,
        // unlike mapImage.
        int contentH = (cardW - UIHelper.dp2px(20)) * contentImage.getHeight() / contentImage.getWidth();
        UIHelper.setViewSize(mBinding.ivContent, cardW - UIHelper.dp2px(20), contentH);
        ImageUtil.load(context, contentImage.getPath(), mBinding.ivContent);

        UserModel userModel = UserDao.getUser();
        ImageUtil.load(context, userModel.getAvatar(), mBinding.ivAvatar);

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                Bitmap bm = ImageUtils.shotNestedScrollView(mBinding.mNestedScrollView);
                // saveBitMap returns the path of the saved file, and that path is what gets passed
                // to the share call.
                String path = ImageUtils.saveBitMap(bm, System.currentTimeMillis() + ".jpg");
                ShareUtils.share(context, path);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        SysNet.getDownloadQr(new BaseObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                // On failure the error is only shown as a toast, and the QR view stays empty.
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(String url) {
                // Builds a 400px QR bitmap with the launcher icon as its logo. The logo is
                // recycled once the QR bitmap has been set on the view.
                final Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                final Bitmap bitmap = CodeUtils.createQRCode(url, 400, logo);
                mBinding.ivQr.setImageBitmap(bitmap);
                if (!logo.isRecycled()) logo.recycle();
                if (bitmap.isRecycled()) bitmap.recycle();
            }
        });
    }
}

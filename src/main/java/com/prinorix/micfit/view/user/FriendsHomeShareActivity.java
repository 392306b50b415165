/*
 * Shows a share-preview screen made of a tall image chosen by locale and a QR code fetched from
 * the server, and lets the user export the scrolling content as a JPEG and share it. initViews
 * sets up the title bar, the image size and the share action, and loadData requests the QR payload
 * and draws it into ivQr. Sharing captures the whole NestedScrollView, so the QR code appears in
 * the exported image only if loadData has drawn it before the share tap.
 */
package com.prinorix.micfit.view.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.king.zxing.util.CodeUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.net.SysNet;
import com.prinorix.common.permissions.PermissionsManager;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.ImageUtils;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityFriendshomeshareBinding;
import com.prinorix.micfit.util.ShareUtils;

public class FriendsHomeShareActivity extends BaseActivity<BaseViewModel, ActivityFriendshomeshareBinding> {

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.white));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.share_yulan));
        mBinding.mTopBar.setMenuText(StringUtils.getString(R.string.fenxiang));

        // The image spans the window minus 48dp of margin. The height multiplies before it
        // divides, so integer division does not truncate the ratio first: a width of 600 gives 600
        // * 3039 / 656 = 2779.
        int width = UIHelper.getWindowWidth(context) - UIHelper.dp2px(48);
        int height = width * 3039 / 656;
        UIHelper.setViewSize(mBinding.ivShare, width, height);

        if (CommonUtil.isZh()) {
            mBinding.ivShare.setImageResource(R.drawable.icon_gn_zh);
        } else {
            mBinding.ivShare.setImageResource(R.drawable.icon_gn_en);
        }
        mBinding.tvBottomTip.setText(StringUtils.getString(R.string.tip43));
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                // The capture and the save run before the permission query, and only the share
                // step waits for the grant. The file name uses the current time in milliseconds,
                // so each tap writes a new file.
                final Bitmap bitmap = ImageUtils.shotNestedScrollView(mBinding.mNestedScrollView);
                final String path = ImageUtils.saveBitMap(bitmap, System.currentTimeMillis() + ".jpg");

                PermissionsManager.queryFilePermission(new PermissionsManager.Callback() {
                    @Override
                    public void onGranted() {
                        ShareUtils.share(context, path);
                    }

                    @Override
                    public void onDenied() {
                        CommonTipDialog.showPermissionsTip(context, null);
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        SysNet.getDownloadQr(new BaseObserver<String>() {
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }

            @Override
            public void onSuccess(String url) {
                // The launcher icon is decoded to serve as the centre logo of a 400-pixel QR code
                // built from the returned string. The logo is recycled after the code is drawn.
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                Bitmap qrcode = CodeUtils.createQRCode(url, 400, logo);
                mBinding.ivQr.setImageBitmap(qrcode);

                if (!logo.isRecycled()) {
                    logo.recycle();
                }
                if (qrcode.isRecycled()) {
                    qrcode.recycle();
                }
            }
        });
    }

}

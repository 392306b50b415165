/*
 * Shows a three-column grid of stored background images for one device, with a tile for adding a
 * new one. Tapping the add tile checks storage and camera permissions, opens the Matisse picker
 * (request 10001), then crops with the device resolution and shape read from
 * `CustomizeDialActivity` (request 203). The crop is saved to a file, the list and
 * `CustomDialDao`. Selecting, deleting or adding a first image posts a `CustomDialModel` over
 * EventBus, which the activity uses as the preview background. A `RefreshCustomizeDialEvent` from
 * the activity makes the grid redraw.
 */
package com.prinorix.feature.device.dial;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.prinorix.common.base.BaseFragment;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.storage.CustomDialDao;
import com.prinorix.common.storage.model.CustomDialModel;
import com.prinorix.common.temp.event.RefreshCustomizeDialEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.dialog.CommonTipDialog;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.feature.device.R;
import com.prinorix.feature.device.adapter.DialBgAdapter;
import com.prinorix.feature.device.databinding.FragmentCustomizedialbgBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 自定义表盘背景
 */
public class CustomizeDialBgFragment extends BaseFragment<BaseViewModel, FragmentCustomizedialbgBinding>
        implements DialBgAdapter.OnDialBgAdapterCallBack {

    private String mac;
    private DialBgAdapter adapter;
    private List<CustomDialModel> mList;

    public static CustomizeDialBgFragment newInstance(String mac, List<CustomDialModel> dialBgModels) {
        CustomizeDialBgFragment fragment = new CustomizeDialBgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        // The list must be `Serializable` for the bundle; the cast fails at runtime if the
        // caller's `List` is not.
        bundle.putSerializable("dialBgModelList", (Serializable) dialBgModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The registration check avoids EventBus throwing on a second registration of the same
     * subscriber. The list may already hold an add tile; when it does not, one is inserted at
     * index 0. Each cell gets a third of the window width to match the three grid columns.
     */
    @Override
    public void initData() {
        mac = getArguments().getString("mac");
        mList = (List<CustomDialModel>) getArguments().getSerializable("dialBgModelList");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (mList == null) {
            mList = new ArrayList<>();
        }
        boolean missingAddTile = true;
        for (CustomDialModel item : mList) {
            if (item.isAdd()) {
                missingAddTile = false;
            }
        }
        if (missingAddTile) {
            mList.add(0, new CustomDialModel(true));
        }

        adapter = new DialBgAdapter(getActivity(), mList, UIHelper.getWindowWidth(getActivity()) / 3, this);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        mBinding.mRecyclerView.setAdapter(adapter);
    }

    /**
     * The add tile starts image picking, asking for permissions first when any are missing; a
     * denial only shows a tip dialog. Any other tile becomes the only selected item: it is stored
     * through the DAO and posted so the activity switches background.
     */
    @Override
    public void onClickItem(int position, CustomDialModel item) {
        if (item.isAdd()) {
            String[] permissionArray = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};

            boolean isGranted = PermissionUtils.isGranted(permissionArray);
            if (!isGranted) {
                PermissionUtils.permission(permissionArray)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                addImage();
                            }

                            @Override
                            public void onDenied() {
                                CommonTipDialog.showPermissionsTip(mContext, null);
                            }
                        }).request();
            } else {
                addImage();
            }
            return;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            CustomDialModel customDialModel = mList.get(i);
            customDialModel.setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        CustomDialDao.select(mac, item.getPath());
        EventBus.getDefault().post(item);
    }

    /**
     * Removing the selected image moves the selection to index 1, skipping index 0, where
     * `initData` places the add tile when it inserts one. If only one entry remains, an empty-path
     * model is posted so the activity clears its background.
     */
    @Override
    public void onDelItem(int position, CustomDialModel item) {
        mList.remove(position);
        adapter.notifyDataSetChanged();
        CustomDialDao.remove(item.getMac(), item.getPath());
        if (item.isSelect()) {
            //删除选中的
            if (mList.size() > 1) {
                onClickItem(1, mList.get(1));
            } else {
                EventBus.getDefault().post(new CustomDialModel("", "", false));
            }
        }
    }

    /**
     * Picks at most one image, with camera capture enabled; the result arrives in
     * `onActivityResult` with code 10001.
     */
    private void addImage() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)//开启相机
                .captureStrategy(new CaptureStrategy(false, "com.prinorix.micfit")) //设置相机拍照后适配
                .maxSelectable(1) //最大选取数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //不限制屏幕方向
                .thumbnailScale(0.85f) //缩放大小
                .showSingleMediaType(true)
                .imageEngine(new GlideEngine())
                .forResult(10001); //自定义requestCode
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 10001) {
            if (data == null) {
                return;
            }
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList == null || uriList.isEmpty()) {
                return;
            }
            Uri uri = uriList.get(0);
            // The crop keeps the device screen's aspect ratio, oval for `shapeType` 0, and the
            // output is resized to fit within the screen resolution. The result returns with code
            // 203.
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.aspectRatioX = CustomizeDialActivity.resolution[0];
            options.aspectRatioY = CustomizeDialActivity.resolution[1];
            options.cropShape = CustomizeDialActivity.shapeType == 0 ? CropImageView.CropShape.OVAL : CropImageView.CropShape.RECTANGLE;
            options.fixAspectRatio = true;
            options.outputRequestWidth = CustomizeDialActivity.resolution[0];
            options.outputRequestHeight = CustomizeDialActivity.resolution[1];
            options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            Intent intent = new Intent(mContext, CropImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, uri);
            bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
            startActivityForResult(intent, 203);
        } else if (requestCode == 203) {
            // Round screens get the crop masked to an oval and re-encoded as PNG (lossless, so the
            // quality of 100 has no effect); others save the cropped bytes as they are. A null
            // file aborts quietly. Any exception, including a missing crop result, shows a
            // save-failure toast.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            final ContentResolver resolver = mContext.getContentResolver();
            Uri uri = result.getUri();
            try {
                File file;
                if (CustomizeDialActivity.shapeType == 0) {
                    byte[] bs = CommonUtil.readStream(resolver.openInputStream(uri));
                    Bitmap decoded = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                    Bitmap icon = CropImage.toOvalBitmap(decoded);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] pngBytes = stream.toByteArray();
                    file = CommonUtil.createFile(pngBytes);
                } else {
                    file = CommonUtil.createFile(CommonUtil.readStream(resolver.openInputStream(uri)));
                }
                if (file == null) {
                    return;
                }
                // The new image is selected only when nothing else is, and only then posted. This
                // way adding an image never replaces an existing pick.
                boolean noneSelected = true;
                for (CustomDialModel customDialModel : mList) {
                    if (customDialModel.isSelect()) {
                        noneSelected = false;
                    }
                }
                CustomDialModel customDialModel = new CustomDialModel(mac, file.getAbsolutePath(), noneSelected);
                mList.add(customDialModel);
                CustomDialDao.save(customDialModel);
                adapter.notifyDataSetChanged();
                if (noneSelected) {
                    EventBus.getDefault().post(customDialModel);
                }
            } catch (Exception e) {
                Log.e("CustomizeDialBgFragment", "Failed to save cropped dial image", e);
                ToastUtils.showToast(StringUtils.getString(R.string.ke_21_8_25_10));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCustomizeDialEvent(RefreshCustomizeDialEvent event) {
        // Any exception from the redraw is discarded.
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

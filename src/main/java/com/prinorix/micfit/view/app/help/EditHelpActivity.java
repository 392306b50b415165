/*
 * Feedback form where the user picks a problem type in FeedBackTypeActivity, types a description,
 * attaches up to three images and submits. Chosen images live in selectionData, and setData
 * mirrors them into SelectImgAdapter with a trailing add-image placeholder. Submission checks the
 * type and the text, shows a loading dialog and passes the fields to EditHelpViewModel.postHttp.
 * When getPostResult emits an issue id, the page opens HelpResultActivity and finishes. The
 * isFromEar extra picks both the equipment type passed to postHttp and the analytics page name.
 */
package com.prinorix.micfit.view.app.help;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.commonui.TextWatcherAdapter;
import com.prinorix.commonui.dialog.LoadingDialog;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.commonui.utils.pictureselector.PictureSelectorUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityEdithelpBinding;
import com.prinorix.micfit.view.user.user.FeedBackTypeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 编辑问题页面
 */
public class EditHelpActivity extends BaseActivity<EditHelpViewModel, ActivityEdithelpBinding> {
    /**
     * Set in initData; the type row click listener calls launch on it.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Becomes 3 when opened with isFromEar, otherwise 2.
     */
    private int equipmentType = -1;
    private SelectImgAdapter mAdapter = new SelectImgAdapter();
    /**
     * Picked images in display order; it is also handed back to the picker as the preselected set,
     * and deletion indexes into it by adapter position.
     */
    private final List<LocalMedia> selectionData = new ArrayList<>();
    /**
     * 问题类型
     */
    private int problemTypeNum;
    private boolean isFromEar;

    @Override
    public void initData() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Only RESULT_OK updates the type; a missing problemTypeNum extra falls
                        // back to 0.
                        String name = result.getData().getStringExtra("typeName");
                        mBinding.tvType.setText(name);
                        problemTypeNum = result.getData().getIntExtra("problemTypeNum", 0);
                    }
                });
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);
        equipmentType = isFromEar ? 3 : 2;
        //init rv
        mBinding.rvImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvImg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds an 8dp gap to the right of every item in the horizontal row.
                outRect.right = UIHelper.dp2px(8.0F);
            }
        });
        mBinding.rvImg.setAdapter(mAdapter);
        // The initially empty selection yields a single add-image placeholder.
        setData(selectionData);
    }

    @Override
    public void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.bg));
        initListener();
    }

    private void initListener() {
        mBinding.mTopBar.setCallBack(this::onBackPressed);
        mBinding.etContent.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Gray background while the content is empty, otherwise a drawable chosen by
                // AppConfigManager.isHeadset(); the button stays clickable either way, and submit
                // checks the content again.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
                    mBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.shape_dddddd_r12));
                } else {
                    mBinding.tvSubmit.setBackground(getResources().getDrawable(AppConfigManager.isHeadset() ? R.drawable.shape_00aaff_r12 : R.drawable.shape_ff7300_r6));
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(view -> submit());
        mBinding.llType.setOnClickListener(view -> activityResultLauncher.launch(new Intent(EditHelpActivity.this, FeedBackTypeActivity.class)));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping any item, image or placeholder, reopens the picker with a limit of 3 and the
            // current selection; a result replaces the whole list, and cancel leaves it unchanged.
            PictureSelectorUtil.selectPicMultiple(this, 3, selectionData, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    selectionData.clear();
                    selectionData.addAll(result);
                    setData(selectionData);
                }

                @Override
                public void onCancel() {

                }
            });
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Image items always precede the placeholder, so the adapter position equals the index
            // in selectionData.
            selectionData.remove(position);
            setData(selectionData);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same constant chosen by isFromEar, so each page start has a
        // matching end.
        PageEventManager.get().onPageStart(isFromEar ? PageEventConstants.PAGE_EAR_MINE_HELP : PageEventConstants.PAGE_MINE_QUESTION);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(isFromEar ? PageEventConstants.PAGE_EAR_MINE_HELP : PageEventConstants.PAGE_MINE_QUESTION);
    }

    private void setData(List<LocalMedia> dataList) {
        List<ImgEntity> entities = new ArrayList<>();
        for (LocalMedia m : dataList) {
            entities.add(new ImgEntity(m.getPath()));
        }
        // Adds the placeholder only while fewer than three images are chosen. For example, 2
        // images give 3 items with the add slot last, while 3 images give 3 items and no add slot.
        if (dataList.size() < 3) {
            entities.add(new ImgEntity(""));
        }
        mAdapter.setNewInstance(entities);
    }

    private void submit() {
        // Checks the type first, then the content; each failure shows a toast and returns before
        // the loading dialog appears.
        if (TextUtils.isEmpty(mBinding.tvType.getText().toString())) {
            ToastUtils.showShort(R.string.tip_21_0630_01);
            return;
        }
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            ToastUtils.showShort(R.string.tip9);
            return;
        }
        compressImage();
    }

    private void compressImage() {
        boolean checkBoxChecked = mBinding.checkBoxLog.isChecked();
        // The loading dialog stays up until getPostResult emits, where addObserve dismisses it.
        LoadingDialog.showLoading(context);
        // Sends both the type number from the picker result and the displayed type name, along
        // with the images, the equipment type and the log checkbox state.
        mViewModel.postHttp(problemTypeNum, mBinding.tvType.getText().toString(), mBinding.etContent.getText().toString(), selectionData, equipmentType, checkBoxChecked);
    }

    @Override
    public void addObserve() {
        // On a result, passes the issue id to HelpResultActivity as issueCode and finishes this
        // page, so going back does not return to the filled form.
        mViewModel.getPostResult().observe(this, issueId -> {
            LoadingDialog.dismissLoading();
            Bundle bundle = new Bundle();
            bundle.putString("issueCode", issueId);
            Navigator.start(context, HelpResultActivity.class, bundle);
            finish();
        });
    }
}

/*
 * Shows the user's grade: a badge image, a progress bar toward the next level, a hint text and a
 * list of all levels. initData asks the view model for grade info and addObserve feeds each result
 * to showGradeModel. The title bar's menu opens a share screen built from that same held result,
 * and its expand action opens the rule page through the H5 service.
 */
package com.prinorix.feature.user;

import android.os.Bundle;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.network.UrlConstants;
import com.prinorix.common.network.entity.user.GradeModel;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.adapter.GradeAdapter;
import com.prinorix.feature.user.databinding.ActivityUsergradeBinding;
import com.prinorix.feature.user.medal.HonorDetailShareActivity;
import com.prinorix.feature.user.viewmodel.UserGradeViewModel;

public class UserGradeActivity extends BaseActivity<UserGradeViewModel, ActivityUsergradeBinding> {

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mBinding.titleBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                share();
            }

            @Override
            public void onClickExpand() {
                getInfo();
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.getGradeInfo(1);
    }

    @Override
    public void addObserve() {
        mViewModel.getGradeInfoData().observe(this, this::showGradeModel);
    }

    private void showGradeModel(GradeModel model) {
        ImageUtil.load(mBinding.ivImage, model.getUrl());
        // The maximum is earned plus still-needed experience, so progress shows the share already
        // earned; e.g. 300 earned and 200 needed gives max 500, progress 300, a 60% bar. The int
        // casts drop any fraction.
        mBinding.progressbar.setMax((int) (model.getNeedExperience() + model.getExperienceNum()));
        mBinding.progressbar.setProgress((int) model.getExperienceNum());
        String tip = getString(R.string.sport_haixu)
                + (int) model.getNeedExperience()
                + getString(R.string.chengzhangzhi) + getString(R.string.sport_shengjiwei) + model.getLevelNum();
        mBinding.tvTip.setText(tip);
        // Type 0 sends every row to the adapter's growth-value branch.
        GradeAdapter gradeAdapter = new GradeAdapter(model.getList(),0);
        mBinding.recyclerView.setAdapter(gradeAdapter);
    }


    private void getInfo() {
        H5Config config = new H5Config.Builder()
                .setTitle(getString(R.string.grade_yonghudengjiguize))
                .setUrl(UrlConstants.INSTANCE.getGRADE_RULE_URL())
                .build();
        ServiceManager.getH5Service().open(context, config);
    }

    private void share() {
        // Reads the last delivered result; before any arrives it is null and the tap does nothing.
        GradeModel model = mViewModel.getGradeInfoData().getValue();
        if (null == model) {
            return;
        }
        Bundle bundle = new Bundle();
        // Keys are plain strings, so they must stay in step with what the target screen reads.
        bundle.putString("rankingStr", model.getNowLevelNum());
        bundle.putString("imageUrl", model.getUrl());
        bundle.putInt("gradeNum", model.getGradeNum());
        Navigator.start(context, HonorDetailShareActivity.class, bundle);
    }

}

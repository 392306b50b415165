/*
 * Shows the user's grade for the sport type passed as the intent extra "type": a title, an image,
 * progress toward the next level, the remaining distance and a list of levels. initData draws
 * whatever grade model the cache returns, and loadData requests a fresh one, caches it, stores
 * today's date and redraws through the same showGradeModel. Type 1 is read and requested as type
 * 2, and it shares the running title with type 2.
 */
package com.prinorix.micfit.view.sport.grade;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.prinorix.common.PreferencesUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.entity.user.GradeModel;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.storage.HttpCacheManager;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.feature.user.adapter.GradeAdapter;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivitySportgradeBinding;
import com.prinorix.micfit.util.UnitConvertUtils;

import java.util.List;

public class SportGradeActivity extends BaseActivity<BaseViewModel, ActivitySportgradeBinding> {

    private GradeAdapter adapter;
    private List<GradeModel.ListBean> mList;
    /**
     * Sport type from the intent. The default of 0 matches no title case, so the title is left
     * unset.
     */
    private int type;

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        //普通的跑步按跑步等级读取
        GradeModel gradeModel = HttpCacheManager.getGradeModel(type == 1 ? 2 : type);
        showGradeModel(gradeModel);
    }

    @Override
    protected void initViews() {
        switch (type) {
            case 1:
                mBinding.titleBar.setTitle(StringUtils.getString(R.string.sport_paobudengji));
                break;

            case 2://跑步——2
                mBinding.titleBar.setTitle(StringUtils.getString(R.string.sport_paobudengji));
                break;

            case 3://步行——3
                mBinding.titleBar.setTitle(StringUtils.getString(R.string.sport_buxingdengji));
                break;

            case 4://骑行——4
                mBinding.titleBar.setTitle(StringUtils.getString(R.string.sport_qixingdengji));
                break;

            case 5://爬山——5
                mBinding.titleBar.setTitle(StringUtils.getString(R.string.sport_pashandengji));
                break;
        }

        mBinding.titleBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // The type mapping here matches the cache lookup in initData, so types 1 and 2 fetch the
        // same grade.
        new UserNet().getGrade(type == 1 ? 2 : type, new BaseObserver<GradeModel>() {
            @Override
            public void onSuccess(GradeModel result) {
                // The result is cached and the fetch day is stamped as yyyy-MM-dd under
                // user_level_time_str before the screen is redrawn.
                HttpCacheManager.saveHttpCache("user/auth/grade/getgradeInfo/1", new Gson().toJson(result));
                PreferencesUtils.putString("user_level_time_str", DateUtil.toString(System.currentTimeMillis(), "yyyy-MM-dd"));
                showGradeModel(result);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                // On failure there is only a toast, and any model already drawn from the cache
                // stays on screen.
                ToastUtils.showToast(errorMessage);
            }
        });
    }

    private void showGradeModel(GradeModel gradeModel) {
        // A null model, such as an empty cache, leaves the views unchanged.
        if (gradeModel == null) {
            return;
        }
        ImageUtil.load(this, gradeModel.getUrl(), mBinding.ivImage);
        // Max is the next level's threshold and progress is the current experience, both truncated
        // to int; for example, 12.7 of 50.0 shows as 12 of 50.
        mBinding.mProgressbar.setMax((int) gradeModel.getNextInitialNum());
        mBinding.mProgressbar.setProgress((int) gradeModel.getExperienceNum());
        // needExperience passes through Km2Mile and is shown with two decimals. It is labelled
        // with the unit_gongli string when getUnit() returns 1, otherwise with the mile string,
        // and the target level number is appended.
        float kmNum = gradeModel.getNeedExperience();
        String str = StringUtils.getString(R.string.sport_haixu) + String.format("%.2f", UnitConvertUtils.getInstance().Km2Mile(kmNum)) +
                StringUtils.getString(UnitConvertUtils.getInstance().getUnit() == 1 ? R.string.unit_gongli : R.string.mile) + StringUtils.getString(R.string.sport_shengjiwei) + gradeModel.getLevelNum();
        mBinding.tvTip.setText(str);
        // The first call wraps the model's own list in the adapter. Later calls refill that same
        // mList in place, so the adapter keeps seeing the current data.
        if (adapter == null) {
            mList = gradeModel.getList();
            adapter = new GradeAdapter(mList, type);
            mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mBinding.mRecyclerView.setAdapter(adapter);
        } else {
            mList.clear();
            mList.addAll(gradeModel.getList());
            adapter.notifyDataSetChanged();
        }
    }
}

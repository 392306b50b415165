/*
 * Shows the stored user profile and lets the user edit one field at a time. `initData` registers
 * result launchers for the edit screens, and `onClick` opens an edit screen, a picker dialog or an
 * image picker. Each returned value goes through `updateByUserInfo`, which changes the shared
 * `userModel` in place and asks the view model to upload it. `addObserve` handles the upload
 * result: on success it saves the model and sends the new settings to the device; on failure it
 * reloads the saved user, which undoes the in-memory edit. Under the androidx contract, the
 * launchers must be registered before the activity is started.
 */
package com.prinorix.feature.user.info;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prinorix.common.GlobalLiveDataManager;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.log.LogUtils;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.oss.OssService;
import com.prinorix.common.storage.AppConfigManager;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.dialog.SetHrDialog;
import com.prinorix.commonui.utils.ImageUtil;
import com.prinorix.commonui.utils.UnitConvertUtils;
import com.prinorix.commonui.utils.pictureselector.PictureSelectorUtil;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.commponent.module.device.DeviceManagerService;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.databinding.ActivityUserinfoBinding;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改用户基础信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoViewModel, ActivityUserinfoBinding> implements View.OnClickListener {

    /**
     * Working copy of the user, loaded in `initViews` and changed in place by `updateByUserInfo`.
     * It is replaced from `UserDao` when an upload fails, and `uploadView` always renders from it.
     */
    private UserModel userModel;

    /**
     * Option labels for the two `SetHrDialog` pickers, read from string-array resources. The index
     * the user picks is stored, not the label text.
     */
    private String[] mExerciseDurationList;
    private String[] mNumActivities;

    /**
     * Request type codes, passed to the view model and echoed back as `getRequestType`, so
     * `addObserve` can tell which field changed. They must stay distinct for the switch in
     * `updateByUserInfo` to work.
     */
    private final int NICNAME = 2;
    private final int BIRTHDAY = 5;
    private final int HEIGHT = 6;
    private final int GOALNUM = 8;
    private final int WEIGHT = 7;
    private final int GENDER = 4;
    private final int AVATAR = 3;
    private final int EXERCISE_DURATION = 13;
    private final int NUM_ACTIVITY = 14;

    /**
     * Read from the launching intent. It decides which page id `onResume` and `onPause` report, so
     * it must be set in `initViews` before the first `onResume`.
     */
    private boolean isFromEar;

    @Override
    public void initData() {
        //注册修改昵称界面返回值结果
        nickNameActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only `RESULT_OK` carries data; a cancelled edit screen leaves the model and server
            // untouched.
            if (result.getResultCode() == Activity.RESULT_OK) {
                String nickName = result.getData().getStringExtra("result");
                updateByUserInfo(NICNAME, nickName);
            }
        });

        //注册修改性别界面返回值结果
        sexActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Gender comes back as an int extra and is turned into text only to fit
                // `updateByUserInfo`, which parses it back. A missing extra becomes 0.
                String gender = String.valueOf(result.getData().getIntExtra("gender", 0));
                updateByUserInfo(GENDER, gender);
            }

        });

        //注册生日界面返回结果
        birthdayActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String birthday = result.getData().getStringExtra("result");
                updateByUserInfo(BIRTHDAY, birthday);
            }
        });

        //注册运动目标界面返回结果
        motionActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                String motionNum = result.getData().getStringExtra("result");
                updateByUserInfo(GOALNUM, motionNum);
                // Posts the new goal to the global LiveData so other screens see it before the
                // upload result arrives. `parseInt` throws if the result string is not a whole
                // number, such as "8000.0".
                GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().postValue(Integer.parseInt(motionNum));
            }
        });

        //注册身高体重界面返回结果
        heightActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // One result carries both height and weight, so two updates and two uploads go out,
            // typed `HEIGHT` then `WEIGHT`.
            if (result.getResultCode() == Activity.RESULT_OK) {
                String height = result.getData().getStringExtra("height");
                updateByUserInfo(HEIGHT, height);
                String weight = result.getData().getStringExtra("weight");
                updateByUserInfo(WEIGHT, weight);
            }
        });
    }

    @Override
    public void initViews() {
        initListDate();
        isFromEar = getIntent().getBooleanExtra("isFromEar", false);
        // Takes the saved user as the starting point; every later edit builds on this object.
        userModel = UserDao.getUser();
        uploadView(userModel);
        // The step-goal row is shown only when the app is not in headset mode.
        if (!AppConfigManager.isHeadset()) {
            mBinding.llAims.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAims.setVisibility(View.GONE);
        }

        mBinding.mTopBar.setCallBack(this::finish);
        mBinding.llAvatar.setOnClickListener(this);
        mBinding.llNickName.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.llBirthday.setOnClickListener(this);
        mBinding.llHeight.setOnClickListener(this);
        mBinding.llWeight.setOnClickListener(this);
        mBinding.llAims.setOnClickListener(this);

        mBinding.llExerciseDuration.setOnClickListener(this);
        mBinding.llNumActivities.setOnClickListener(this);
    }

    private void initListDate() {
        mExerciseDurationList = getResources().getStringArray(R.array.user_exercise_duration);
        mNumActivities = getResources().getStringArray(R.array.user_num_activities);
    }

    /**
     * Fills every profile row from the given model. It runs at start, after each dialog pick and
     * after each upload result, so the screen matches the model.
     */
    private void uploadView(UserModel userModel) {
        //头像
        ImageUtil.load(mBinding.ivAvatar, userModel.getAvatar());
        //昵称
        mBinding.tvNickName.setText(userModel.getNickname());
        //性别
        mBinding.tvSex.setText(getSexStr(userModel));
        //生日
        mBinding.tvBirthdayStr.setText(getBirthdayStr(userModel));
        //身高
        mBinding.tvHeight.setText(String.format("%scm", userModel.getHeight()));
        //体重
        mBinding.tvWeight.setText(getWeightStr(userModel));
        //运动目标
        mBinding.tvGoalNum.setText(getGoalNumStr(userModel));

        mBinding.tvExerciseDuration.setText(getGoalExerciseTimeStr(userModel));
        mBinding.tvNumActivities.setText(getGoalExerciseCountStr(userModel));


    }

    public String getSexStr(UserModel userModel) {
        // Gender 1 maps to the first string; any other value, 0 included, maps to the second.
        return StringUtils.getString(userModel.getGender() == 1 ? R.string.nan : R.string.nv);
    }

    public String getBirthdayStr(UserModel userModel) {
        // The birthday is stored in seconds and multiplied by 1000 into milliseconds for
        // formatting. For example, 86400 becomes 86400000, which is "1970-01-02" in UTC.
        return DateUtil.toString(userModel.getBirthday() * 1000, "yyyy-MM-dd");
    }

    public String getWeightStr(UserModel userModel) {
        float weight = userModel.getWeight();
        // Unit 1 shows the stored kilograms as they are, e.g. 70.0 gives "70.0kg". Any other unit
        // converts to pounds for display only; the stored value stays in kg.
        if (userModel.getUnit() == 1) {
            return String.format("%skg", weight);
        } else {
            return UnitConvertUtils.kgToLb(weight) + getString(R.string.lb);
        }
    }

    public String getGoalNumStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalNum(), StringUtils.getString(R.string.set_bu));
    }

    public String getGoalExerciseTimeStr(UserModel userModel) {

        return String.format("%s%s", userModel.getGoalExerciseTime(), getString(R.string.tip_21_1216_02));
    }

    public String getGoalExerciseCountStr(UserModel userModel) {
        return String.format("%s%s", userModel.getGoalExerciseCount(), getString(R.string.youxiaohuodong_ci));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFromEar) {
            //bi打点
            PageEventManager.get().onPageStart(PageEventConstants.PAGE_EAR_MINE_INFO);
        } else {
            //bi打点
            PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_INFO);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFromEar) {
            //bi打点
            PageEventManager.get().onPageEnd(PageEventConstants.PAGE_EAR_MINE_INFO);
        } else {
            //bi打点
            PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_INFO);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_avatar) {
            //头像裁剪
            PictureSelectorUtil.selectPicSingleWithCrop(this, true, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Single selection, so only the first item is used. The cropped file is
                    // preferred when cropping ran; otherwise the original file path is used.
                    LocalMedia media = result.get(0);
                    String path = "";
                    // 是否开启了图片裁剪功能
                    if (media.isCut())
                        path = media.getCutPath();
                    else
                        path = media.getRealPath();

                    // The upload object name is built from the file name alone, without its
                    // directory.
                    uploadAvatar(FileUtils.getFileName(path), path);
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (v.getId() == R.id.ll_nickName) {
            // Each edit screen is seeded with the current value so it can show it.
            nickNameActivityResultLauncher.launch(new Intent(UserInfoActivity.this, SetNickNameActivity.class).putExtra("nickName", userModel.getNickname()));
        } else if (v.getId() == R.id.ll_sex) {
            sexActivityResultLauncher.launch(new Intent(UserInfoActivity.this, SetSexActivity.class).putExtra("gender", userModel.getGender()));
        } else if (v.getId() == R.id.ll_birthday) {
            birthdayActivityResultLauncher.launch(new Intent(UserInfoActivity.this, SetBirthdayActivity.class).putExtra("birthday", userModel.getBirthday()));
        } else if (v.getId() == R.id.ll_height || v.getId() == R.id.ll_weight) {
            // The height and weight rows open the same screen, seeded with both current values,
            // because its result returns both.
            heightActivityResultLauncher.launch(new Intent(UserInfoActivity.this, SetHeightActivity.class)
                    .putExtra("height", userModel.getHeight())
                    .putExtra("weight", userModel.getWeight()));
        } else if (v.getId() == R.id.ll_aims) {
            motionActivityResultLauncher.launch(new Intent(UserInfoActivity.this, SetMotionActivity.class).putExtra("goalNum", userModel.getGoalNum()));
        } else if (v.getId() == R.id.ll_exercise_duration) {
            // The current duration is passed as the preselected index. The picked index becomes
            // the stored value and the screen refreshes at once, before the server confirms; a
            // failed upload later reverts it in `addObserve`.
            SetHrDialog.show(context, mExerciseDurationList, getString(R.string.tip_21_1216_02), userModel.getGoalExerciseTime(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int index) {
                    updateByUserInfo(EXERCISE_DURATION, String.valueOf(index));
                    uploadView(userModel);
                }
            });
        } else if (v.getId() == R.id.ll_num_activities) {
            // Same flow as the duration picker, for the activity-count goal.
            SetHrDialog.show(context, mNumActivities, getString(R.string.youxiaohuodong_ci), userModel.getGoalExerciseCount(), new SetHrDialog.OnSetHrDialogCallBack() {
                @Override
                public void onSelect(int index) {
                    updateByUserInfo(NUM_ACTIVITY, String.valueOf(index));
                    uploadView(userModel);
                }
            });
        }

    }

    /**
     * 根据返回结果修改数据，并上传至服务器
     *
     * @param type 修改类型
     * @param value 修改值
     */
    private void updateByUserInfo(int type, String value) {

        // An unknown type changes nothing but still uploads the unchanged model.
        switch (type) {
            case NICNAME:
                userModel.setNickname(value);
                break;
            case BIRTHDAY:
                // Parses the "yyyy-MM-dd" result back into seconds by dividing the milliseconds by
                // 1000, matching `getBirthdayStr`.
                userModel.setBirthday(DateUtil.String2Data(value, "yyyy-MM-dd").getTime() / 1000);
                break;
            case HEIGHT:
                // Height may arrive with decimals and is cut to an int, e.g. "175.6" becomes 175.
                userModel.setHeight(Float.valueOf(value).intValue());
                break;
            case WEIGHT:
                userModel.setWeight(Float.valueOf(value));
                break;
            case GOALNUM:
                // The goal is parsed through `Float` and truncated, so "8000.0" is accepted here.
                userModel.setGoalNum(Float.valueOf(value).intValue());
                break;
            case GENDER:
                userModel.setGender(Integer.valueOf(value));
                break;
            case AVATAR:
                //赋值刷新Livedata
                GlobalLiveDataManager.Companion.getInstance().getHeadImgLiveData().postValue(value);
                userModel.setAvatar(value);
                break;
            case EXERCISE_DURATION:
                userModel.setGoalExerciseTime(Integer.parseInt(value));
                break;
            case NUM_ACTIVITY:
                userModel.setGoalExerciseCount(Integer.parseInt(value));
                break;
        }

        // Runs the view-model call on the main thread, whichever thread the caller was on.
        runOnUiThread(() -> {
            mViewModel.userAllInfoUpdate(userModel, type);
        });

    }

    private ActivityResultLauncher nickNameActivityResultLauncher;

    private ActivityResultLauncher sexActivityResultLauncher;

    private ActivityResultLauncher birthdayActivityResultLauncher;

    private ActivityResultLauncher motionActivityResultLauncher;

    private ActivityResultLauncher heightActivityResultLauncher;

    @Override
    public void addObserve() {
        // Reacts to each upload result; `userModel` already holds the edit that was sent.
        mViewModel.getUserAllInfoUpdateResult().observe(this, result -> {
            DeviceManagerService deviceService = ServiceManager.getDeviceService();
            // Only a confirmed upload is saved locally with `UserDao`, so the local store never
            // gets ahead of the server.
            if (result.getRequestResult()) {
                UserDao.editUser(userModel);
                // The exercise-duration and activity-count goals go to the watch as separate
                // commands. Every other type resends the whole profile.
                if (result.getRequestType() == EXERCISE_DURATION || result.getRequestType() == NUM_ACTIVITY) {
                    if (result.getRequestType() == EXERCISE_DURATION) {
                        deviceService.sendData(BleOrderManager.INSTANCE.getWatchService().exerciseDuration(userModel.getGoalExerciseTime()));
                    } else if (result.getRequestType() == NUM_ACTIVITY) {
                        deviceService.sendData(BleOrderManager.INSTANCE.getWatchService().numberOfActivities((userModel.getGoalExerciseCount())));
                    }
                } else {
                    // The full profile sends the birthday in milliseconds and reads the energy
                    // unit from shared preferences, defaulting to 1 when unset.
                    deviceService.sendData(BleOrderManager.INSTANCE.getWatchService().sendUserInfo(userModel.getUnit(),userModel.getTemperatureUnit(),userModel.getBirthday() * 1000, userModel.getHeight(), userModel.getWeight(),
                            userModel.getGoalNum(), userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 1)));
                    // Other screens are told to refresh the user, with event code 1; goal-only
                    // changes skip this.
                    EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                }
            } else {
                ToastUtils.showShort(R.string.ke_21_8_25_10);
                // Throws away unsaved edits by reloading the last saved user, so a retry starts
                // from server-confirmed data.
                userModel = UserDao.getUser();
            }
            // Both branches re-render: to show the saved values or the reverted ones.
            uploadView(userModel);
        });
    }

    /**
     * 上传头像
     *
     * @param fileName 文件名
     * @param realPath 本地路径
     */
    private void uploadAvatar(String fileName, String realPath) {
        // Uploads under a fixed "cdn/microFit_image/" prefix in the avatar-store bucket. The
        // callback gets a success flag and the object name `s`.
        OssService.INSTANCE.asyncPut("cdn/microFit_image/" + fileName, realPath, "avatar-store", (isOk, s) -> {
            LogUtils.e(TAG, "invoke isOk = " + isOk + " s = " + s);
            if (isOk) {
                // The public avatar URL is the fixed base plus the object name returned by the
                // upload; under the backend.url setting, the object's bucket path there. A failed
                // upload leaves the profile unchanged.
                String avatar = System.getProperty("backend.url") == null ? "https://avatar-store.oss.example/" + s
                        : RetrofitManager.atBackend(OssService.OSS_ENDPOINT + "/avatar-store/" + s);
                // Posts the update to the UI thread so `userModel` is only changed on the main
                // thread.
                runOnUiThread(() -> updateByUserInfo(AVATAR, avatar));
            }

            // The callback is a Kotlin function type, so returning null satisfies its Unit result.
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除运动目标LiveData的监听
        GlobalLiveDataManager.Companion.getInstance().getGoalNumLivedata().removeObservers(this);
    }
}

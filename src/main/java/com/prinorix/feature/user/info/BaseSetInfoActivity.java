package com.prinorix.feature.user.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.ble.BleOrderManager;
import com.prinorix.feature.user.R;
import com.prinorix.feature.user.viewmodel.UserInfoViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayDeque;

/**
 * One profile step. Started for a result (UserInfoActivity) it only hands the picked value back and
 * that screen saves it. Otherwise it saves the value itself, as UserInfoActivity does, then closes;
 * during first set-up (extra isInit, from the splash or the account binding) it opens the next
 * step with the same extras instead, and the last step opens the main screen.
 */
public abstract class BaseSetInfoActivity<VM extends UserInfoViewModel, VB extends ViewBinding> extends BaseActivity<VM, VB> {

    // The update types of UserModel.toChangeString.
    protected static final int NICKNAME = 2;
    protected static final int GENDER = 4;
    protected static final int BIRTHDAY = 5;
    protected static final int HEIGHT = 6;
    protected static final int WEIGHT = 7;
    protected static final int GOALNUM = 8;

    private static final String MAIN_ACTIVITY = "com.prinorix.micfit.view.MainActivity";

    protected UserModel userModel;
    protected boolean isInit;

    // The types save still has to send, one at a time (the result LiveData keeps only the latest).
    private final ArrayDeque<Integer> pending = new ArrayDeque<>();

    @Override
    protected void initViews(Bundle savedInstanceState) {
        userModel = UserDao.getUser();
        isInit = getIntent().getBooleanExtra("isInit", false);
    }

    /**
     * The next first set-up step; null for the last one.
     */
    protected Class<?> nextStep() {
        return null;
    }

    /**
     * Only a start for a result (request code 0 or more) has a calling activity.
     */
    protected boolean isForResult() {
        return getCallingActivity() != null;
    }

    protected void returnResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Sends userModel, already carrying the new value, once per type, each after the last one's result.
     */
    protected void save(int... types) {
        pending.clear();
        for (int type : types) {
            pending.add(type);
        }
        mViewModel.userAllInfoUpdate(userModel, pending.peek());
    }

    @Override
    public void addObserve() {
        mViewModel.getUserAllInfoUpdateResult().observe(this, result -> {
            if (!result.getRequestResult()) {
                pending.clear();
                ToastUtils.showShort(R.string.ke_21_8_25_10);
                // The edit is dropped; the stored user is the one the server has.
                userModel = UserDao.getUser();
                return;
            }
            if (pending.isEmpty() || result.getRequestType() != pending.peek()) {
                return;
            }
            pending.poll();
            if (!pending.isEmpty()) {
                mViewModel.userAllInfoUpdate(userModel, pending.peek());
                return;
            }
            ServiceManager.getDeviceService().sendData(BleOrderManager.INSTANCE.getWatchService().sendUserInfo(userModel.getUnit(), userModel.getTemperatureUnit(), userModel.getBirthday() * 1000, userModel.getHeight(), userModel.getWeight(),
                    userModel.getGoalNum(), userModel.getGender(), SPUtils.getInstance().getInt("select_energy_unit", 1)));
            EventBus.getDefault().post(new RefreshUserInfoEvent(1));
            if (!isInit) {
                finish();
                return;
            }
            Class<?> next = nextStep();
            if (next != null) {
                startActivity(new Intent(this, next).putExtras(getIntent()));
            } else {
                // The set-up steps are left behind: the main screen starts a task of its own.
                startActivity(new Intent().setClassName(this, MAIN_ACTIVITY)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }
}

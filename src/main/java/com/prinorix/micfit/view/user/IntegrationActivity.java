/*
 * Shows the user's point balance, a seven-day sign-in strip and three lists of point tasks, and
 * sends each task tap to the screen that completes it. Network results are first written to local
 * stores (UserDao, IntegralTaskDao), and the views are then redrawn only from those stores.
 * loadData fetches the user's point info and then the task list, and each success path ends in a
 * redraw. showUserIntegralInfo and refreshIntegralTaskList are the two redraw paths, run after
 * sign-in, after a reward is claimed, on resume and when a RefreshIntegralEvent arrives over
 * EventBus. The lifecycle methods also pause two pulsing animations and log page start and end.
 */
package com.prinorix.micfit.view.user;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinorix.common.base.BaseActivity;
import com.prinorix.common.base.BaseViewModel;
import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.UrlConstants;
import com.prinorix.common.network.entity.other.IntegralListModel;
import com.prinorix.common.network.entity.user.SaveBatchIntegralRecordModel;
import com.prinorix.common.network.entity.user.UserIntegralInfo;
import com.prinorix.common.network.net.UserNet;
import com.prinorix.common.storage.DeviceDao;
import com.prinorix.common.storage.DeviceInfoDao;
import com.prinorix.common.storage.IntegralTaskDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.DeviceInfoModel;
import com.prinorix.common.storage.model.DeviceModel;
import com.prinorix.common.storage.model.IntegralTask;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.LanguageBiz;
import com.prinorix.common.temp.event.RefreshIntegralEvent;
import com.prinorix.common.temp.event.RefreshUserInfoEvent;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.common.utils.ToastUtils;
import com.prinorix.common.work.IntegralTaskBiz;
import com.prinorix.commonui.MyTitleBar;
import com.prinorix.commponent.Navigator;
import com.prinorix.commponent.ServiceManager;
import com.prinorix.commponent.module.bi.PageEventConstants;
import com.prinorix.commponent.module.bi.PageEventManager;
import com.prinorix.commponent.module.device.BleDevice;
import com.prinorix.commponent.module.h5.H5Config;
import com.prinorix.commponent.module.h5.api.IntegrationJsApi;
import com.prinorix.commponent.module.manager.AdvManger;
import com.prinorix.commponent.module.temp.UserBiz;
import com.prinorix.feature.user.UserGradeActivity;
import com.prinorix.feature.user.info.UserInfoActivity;
import com.prinorix.feature.user.medal.MedalActivity;
import com.prinorix.micfit.R;
import com.prinorix.micfit.databinding.ActivityIntegrationBinding;
import com.prinorix.micfit.view.MainActivity;
import com.prinorix.micfit.view.adapter.IntegrationAdapter;
import com.prinorix.micfit.view.device.dial.DialHotActivity;
import com.prinorix.micfit.view.dialog.IntegrationSignDialog;
import com.prinorix.micfit.view.user.login.ui.LoginActivity;
import com.prinorix.micfit.view.user.rank.RankActivity;
import com.prinorix.micfit.view.user.user.BecomeVIPActivity;
import com.prinorix.micfit.view.user.user.IntegrationRecordActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter callback so every task row's go and receive buttons, in all three lists,
 * arrive at onClickGo and onClickReceive here.
 */
public class IntegrationActivity extends BaseActivity<BaseViewModel, ActivityIntegrationBinding> implements IntegrationAdapter.OnIntegrationAdapterCallBack {

    /**
     * Cached copy of the stored user, reloaded by every showUserIntegralInfo call; integralSign
     * returns at once while it is null, so signing in needs a stored user to have been shown
     * first.
     */
    private UserModel userModel;
    /**
     * Pulses the lottery image; onStart starts it and onStop pauses it.
     */
    private AnimatorSet animatorSet;
    /**
     * Pulses the sign-in button; besides onStop, only showUserIntegralInfo starts or pauses it,
     * according to whether signing is allowed now.
     */
    private AnimatorSet animatorSet2;

    /**
     * Each list is shared with the adapter of the same suffix, holding task groups 1, 2 and 3 from
     * IntegralTaskDao.findTasks. Later refreshes clear and refill these same objects, so the
     * references must not be swapped once the adapters exist.
     */
    private List<IntegralTask> list, list2, list3;
    private IntegrationAdapter adapter, adapter2, adapter3;

    @Override
    protected void initData() {
        // Registration here is paired with unregister in onDestroy, so onRefreshIntegralEvent can
        // fire for the whole life of the activity.
        EventBus.getDefault().register(this);
        // Reports task id 1 to IntegralTaskBiz, the same call jumpIntegralTask makes for ids 4 and
        // 8, before the lists are first drawn.
        IntegralTaskBiz.integralTaskDone(1);
        // Draws the task lists from local storage at once, so stored tasks appear before the
        // network calls in loadData return.
        refreshIntegralTaskList();
    }

    @Override
    protected void initViews() {
        animatorSet = createAnimator();
        animatorSet2 = createAnimator();
        // The lottery image scales from 1 to 1.1 and back on both axes together, 2000 ms per
        // cycle, repeating without end.
        ObjectAnimator lotteryScaleX = ObjectAnimator.ofFloat(mBinding.imLottery, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator lotteryScaleY = ObjectAnimator.ofFloat(mBinding.imLottery, "scaleY", 1f, 1.1f, 1f);
        lotteryScaleX.setRepeatCount(Animation.INFINITE);
        lotteryScaleY.setRepeatCount(Animation.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(lotteryScaleX, lotteryScaleY);
        animatorSet.setDuration(2000);

        // The same 2000 ms pulse is applied to the sign-in button.
        ObjectAnimator signScaleX = ObjectAnimator.ofFloat(mBinding.tvIntegralSgin, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator signScaleY = ObjectAnimator.ofFloat(mBinding.tvIntegralSgin, "scaleY", 1f, 1.1f, 1f);
        signScaleX.setRepeatCount(Animation.INFINITE);
        signScaleY.setRepeatCount(Animation.INFINITE);
        animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(signScaleX, signScaleY);
        animatorSet2.setDuration(2000);

        AdvManger.Companion.getInstance().loadData(this, Integer.parseInt("24"));

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickMenu() {
                // The agreement address is fetched from the server on every menu tap and opened in
                // the in-app web page; no onFail is overridden here, so on failure this code opens
                // nothing.
                UserNet.getIntegralAgreement(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ServiceManager.getH5Service().open(context, new H5Config.Builder()
                                .setTitle(StringUtils.getString(R.string.tip_21_0519_30))
                                .setUrl(s)
                                .build());
                    }
                });
            }
        });

        mBinding.tvIntegrationRecord.setOnClickListener(v -> {
            //积分记录
            Navigator.INSTANCE.start(context, IntegrationRecordActivity.class);
        });

        mBinding.tvIntegrationExchange.setOnClickListener(v -> {
            // 积分兑换
            ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0602_liu_2));
        });

        mBinding.tvIntegralSgin.setOnClickListener(v -> {
            // 签到
            integralSign();
        });

        // The user token is formatted into the lottery URL template, and IntegrationJsApi is
        // attached so the page can call back into the app.
        mBinding.imLottery.setOnClickListener(v -> {
            //抽奖
            ServiceManager.getH5Service().open(context, new H5Config.Builder()
                    .setTitle("")
                    .setUrl(String.format(UrlConstants.getLUCKDRAW_URL(), UserDao.getToken()))
                    .addApi(new IntegrationJsApi())
                    .build());
        });

    }

    /**
     * Builds a pulse on the sign-in button: scale 1 to 1.1 and back, both axes together, 2000 ms,
     * repeating without end.
     */
    private AnimatorSet createAnimator() {
        ObjectAnimator signScaleX = ObjectAnimator.ofFloat(mBinding.tvIntegralSgin, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator signScaleY = ObjectAnimator.ofFloat(mBinding.tvIntegralSgin, "scaleY", 1f, 1.1f, 1f);
        signScaleX.setRepeatCount(Animation.INFINITE);
        signScaleY.setRepeatCount(Animation.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(signScaleX, signScaleY);
        set.setDuration(2000);
        return set;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Point info is fetched before the task list; the list request is chained inside both
        // callbacks, so it runs exactly once per loadData whether the info call succeeds or fails.
        new UserNet().getUserIntegralInfo(new BaseObserver<UserIntegralInfo>() {
            @Override
            public void onSuccess(UserIntegralInfo userIntegralInfo) {
                // 保存本地
                UserDao.saveUserByIntegral(userIntegralInfo);
                // The refresh event for other screens is posted only when a user is stored after
                // the save.
                if (UserDao.getUser() != null) {
                    // 发射刷新积分等数据
                    EventBus.getDefault().post(new RefreshUserInfoEvent(1));
                }
                // 刷新页面数据
                showUserIntegralInfo();
                getIntegralList();
            }

            @Override
            public void onFail(int error_code, String error_message) {
                getIntegralList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from local data on every return to the screen, so changes made on pages opened
        // from a task show without a network call.
        showUserIntegralInfo();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MINE_INTEGRAL);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (animatorSet != null) {
            // Starts the set unless it is already running and not paused.
            if (!animatorSet.isRunning() || animatorSet.isPaused()) {
                animatorSet.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MINE_INTEGRAL);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both sets are paused here, but onStart restarts only animatorSet; animatorSet2 comes
        // back through showUserIntegralInfo in onResume, and only when signing is still allowed.
        if (animatorSet != null && !animatorSet.isPaused()) {
            animatorSet.pause();
        }
        if (animatorSet2 != null && !animatorSet2.isPaused()) {
            animatorSet2.pause();
        }
    }

    private void getIntegralList() {
        new UserNet().getIntegralList(new BaseObserver<IntegralListModel>() {
            @Override
            public void onSuccess(IntegralListModel integralListModel) {
                if (integralListModel != null) {
                    // UserNet.removeLookAdTask is applied to the daily task list before the whole
                    // model is stored, and the stored query and refresh times are then reset.
                    UserNet.removeLookAdTask(integralListModel.getEveryDayTaskList());
                    IntegralTaskDao.add(integralListModel);
                    IntegralTaskDao.resetQueryTime();
                    IntegralTaskDao.resetRefreshTime();
                }
                // Runs even when the model is null, so the lists are redrawn from whatever is
                // already stored.
                refreshIntegralTaskList();
            }

            @Override
            public void onFail(int error_code, String error_message) {
                // On failure only a toast is shown, and the lists keep their current content.
                ToastUtils.showToast(error_message);
            }
        });
    }

    private void showUserIntegralInfo() {
        userModel = UserDao.getUser();
        // With no stored user nothing on screen changes and userModel stays null, which also turns
        // integralSign into a no-op.
        if (null == userModel) {
            return;
        }
        mBinding.tvIntegral.setText(String.valueOf(userModel.getIntegralScore()));
        mBinding.tvSignCount.setText(getString(R.string.tip_21_0519_04) + userModel.getSignCount() + getString(R.string.tip_21_0519_05));

        // Fills the seven-day strip from the count: with signCount 3, cells 1 to 3 get the blue
        // shape, white text and plain labels "1" to "3", while cells 4 to 7 stay grey with dark
        // text and "+4" to "+7". Any count of 7 or more fills every cell.
        int signCount = userModel.getSignCount();
        mBinding.tvIntegral1.setBackgroundResource(signCount >= 1 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);
        mBinding.tvIntegral2.setBackgroundResource(signCount >= 2 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);
        mBinding.tvIntegral3.setBackgroundResource(signCount >= 3 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);
        mBinding.tvIntegral4.setBackgroundResource(signCount >= 4 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);
        mBinding.tvIntegral5.setBackgroundResource(signCount >= 5 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);
        mBinding.tvIntegral6.setBackgroundResource(signCount >= 6 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);
        mBinding.tvIntegral7.setBackgroundResource(signCount >= 7 ? R.drawable.shape_round__1890ff : R.drawable.shape_round__e9eaeb);

        mBinding.tvIntegral1.setTextColor(getResources().getColor(signCount >= 1 ? R.color.white : R.color.color_333333));
        mBinding.tvIntegral2.setTextColor(getResources().getColor(signCount >= 2 ? R.color.white : R.color.color_333333));
        mBinding.tvIntegral3.setTextColor(getResources().getColor(signCount >= 3 ? R.color.white : R.color.color_333333));
        mBinding.tvIntegral4.setTextColor(getResources().getColor(signCount >= 4 ? R.color.white : R.color.color_333333));
        mBinding.tvIntegral5.setTextColor(getResources().getColor(signCount >= 5 ? R.color.white : R.color.color_333333));
        mBinding.tvIntegral6.setTextColor(getResources().getColor(signCount >= 6 ? R.color.white : R.color.color_333333));
        mBinding.tvIntegral7.setTextColor(getResources().getColor(signCount >= 7 ? R.color.white : R.color.color_333333));

        mBinding.tvIntegral1.setText(signCount >= 1 ? "1" : "+1");
        mBinding.tvIntegral2.setText(signCount >= 2 ? "2" : "+2");
        mBinding.tvIntegral3.setText(signCount >= 3 ? "3" : "+3");
        mBinding.tvIntegral4.setText(signCount >= 4 ? "4" : "+4");
        mBinding.tvIntegral5.setText(signCount >= 5 ? "5" : "+5");
        mBinding.tvIntegral6.setText(signCount >= 6 ? "6" : "+6");
        mBinding.tvIntegral7.setText(signCount >= 7 ? "7" : "+7");

        // One flag drives the pulse, the alpha, the enabled state and the label; when it is false
        // the button is half transparent and not clickable, so integralSign can only be reached
        // while signing is allowed.
        boolean canSignStatus = new UserBiz().canSignStatus(userModel);
        if (null != animatorSet2) {
            if (canSignStatus) {
                if (!animatorSet2.isRunning() || animatorSet2.isPaused()) {
                    animatorSet2.start();
                }
            } else {
                if (!animatorSet2.isPaused()) {
                    animatorSet2.pause();
                }
            }
        }
        mBinding.tvIntegralSgin.setAlpha(canSignStatus ? 1 : 0.5f);
        mBinding.tvIntegralSgin.setEnabled(canSignStatus);
        mBinding.tvIntegralSgin.setText(getString(canSignStatus ? R.string.tip_21_0527_liu_1 : R.string.tip_21_0601_liu_1));
    }

    private void refreshIntegralTaskList() {
        // The first call builds the adapter over a fresh list and sets a vertical linear layout;
        // later calls refill the existing list in place and notify the adapter, keeping list and
        // adapter tied together.
        if (mBinding.mRecyclerView.getAdapter() == null) {
            list = IntegralTaskDao.findTasks(1);
            adapter = new IntegrationAdapter(list, this);
            mBinding.mRecyclerView.setAdapter(adapter);
            // 设置layoutManager
            mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            list.clear();
            list.addAll(IntegralTaskDao.findTasks(1));
            adapter.notifyDataSetChanged();
        }

        // 新手任务全部完成时隐藏
        int visibility = View.GONE;
        // The new-user section stays visible while any group 1 task has isOver other than 1. For
        // example, isOver values [1, 0, 1] make it visible at index 1, and an empty or null list
        // hides it.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).isOver() != 1) {
                visibility = View.VISIBLE;
                break;
            }
        }
        mBinding.llNewUserTask.setVisibility(visibility);

        // Group 2 is built or refilled in the same way; it has no visibility rule.
        if (mBinding.mRecyclerView2.getAdapter() == null) {
            list2 = IntegralTaskDao.findTasks(2);
            adapter2 = new IntegrationAdapter(list2, this);
            mBinding.mRecyclerView2.setAdapter(adapter2);
            // 设置layoutManager
            mBinding.mRecyclerView2.setLayoutManager(new LinearLayoutManager(context));
        } else {
            list2.clear();
            list2.addAll(IntegralTaskDao.findTasks(2));
            adapter2.notifyDataSetChanged();
        }

        // Group 3 is built or refilled in the same way; it has no visibility rule.
        if (mBinding.mRecyclerView3.getAdapter() == null) {
            list3 = IntegralTaskDao.findTasks(3);
            adapter3 = new IntegrationAdapter(list3, this);
            mBinding.mRecyclerView3.setAdapter(adapter3);
            // 设置layoutManager
            mBinding.mRecyclerView3.setLayoutManager(new LinearLayoutManager(context));
        } else {
            list3.clear();
            list3.addAll(IntegralTaskDao.findTasks(3));
            adapter3.notifyDataSetChanged();
        }
    }

    private void integralSign() {
        // Without a cached user there is nothing to update on success, so nothing is sent.
        if (null == userModel) {
            return;
        }

        // The day number sent is the stored count plus one, read from UserDao rather than the
        // cached userModel; a stored count of 2 sends 3.
        int signCount = UserDao.getUser().getSignCount() + 1;
        new UserNet().integralSgin(signCount, new BaseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integralScore) {
                // The logged value is computed from the stored user before editUser runs, so it
                // equals signCount.
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_ADD_SUCCESS, String.valueOf(UserDao.getUser().getSignCount() + 1));
                // The local user gets the new count, the current time in seconds and the score
                // returned by the server, and is then saved, so the following redraw shows these
                // values.
                userModel.setSignCount(signCount);
                userModel.setAppTime((int) (System.currentTimeMillis() / 1000));
                userModel.setIntegralScore(integralScore);
                UserDao.editUser(userModel);
                // 刷新页面一些数据
                showUserIntegralInfo();
                // getSignIntegral gets the count before this sign-in: signing day 3 passes 2.
                IntegrationSignDialog.showIntegrationSignDialog(IntegrationActivity.this, IntegralTaskBiz.getSignIntegral(signCount - 1));
            }

            @Override
            public void onFail(int error_code, String error_message) {
                ToastUtils.showToast(error_message);
            }
        });
    }

    @Override
    public void onClickGo(int position, IntegralTask model) {
        // Tapping go only navigates to the task's page; whether the task counts as done is left to
        // the task flow and any later refresh.
        jumpIntegralTask(this, model);
    }

    @Override
    public void onClickReceive(int position, IntegralTask model) {
        // A claim is sent as a batch of one record holding the current time in seconds, the task
        // id and its score.
        List<SaveBatchIntegralRecordModel> recordList = new ArrayList<>();
        recordList.add(new SaveBatchIntegralRecordModel(System.currentTimeMillis() / 1000, model.getId(), model.getTaskScore()));
        new UserNet().saveBatchIntegralRecord(recordList, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_ADD_SUCCESS, String.valueOf(model.getTaskScore()));
                // The score is stored locally only after the server accepts the record, and then
                // both views are redrawn; on failure only a toast is shown and nothing changes.
                IntegralTaskBiz.saveLocalScore(recordList);
                showUserIntegralInfo();
                refreshIntegralTaskList();
            }

            @Override
            public void onFail(int error_code, String error_message) {
                ToastUtils.showToast(error_message);
            }
        });
    }

    /**
     * Delivered on the main thread, so the handler can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshIntegralEvent(RefreshIntegralEvent event) {
        showUserIntegralInfo();
        refreshIntegralTaskList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Picks the page for a task by its id; any id without a case does nothing. Ids 1, 5, 10, 12,
     * 14, 15 and 16 first send logged-out users to LoginActivity and return before logging the
     * event.
     */
    private void jumpIntegralTask(Activity activity, IntegralTask model) {
        switch (model.getId()) {
            case 1: {
                // 1.首次填写资料
                if (!UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(activity, LoginActivity.class);
                    return;
                }
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_NOVICE_TASK_1);
                Navigator.INSTANCE.start(activity, UserInfoActivity.class);
            }
            break;
            case 2: {
                // 2.去商城
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_NOVICE_TASK_2);
                Bundle bundle = new Bundle();
                // MainActivity is opened at tab index 3, marked in the code as the shop.
                bundle.putInt("index", 3); // 商城
                Navigator.INSTANCE.start(activity, MainActivity.class, bundle);
            }
            break;
            case 3:
            case 9: {
                // 3.绑定设备或同步设备数据
                PageEventManager.get().onEventMessage(
                        model.getId() == 3 ? PageEventConstants.EVENT_INTEGRAL_NOVICE_TASK_3 : PageEventConstants.EVENT_INTEGRAL_EVERYDAY_TASK_4);
                // Ids 3 and 9 share one path and log different events; MainActivity is opened at
                // tab index 1, marked as device.
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1); // 设备
                Navigator.INSTANCE.start(activity, MainActivity.class, bundle);
            }
            break;
            case 4:
            case 8: {
                //4是新手任务 8是每日任务 的一样的处理
                PageEventManager.get().onEventMessage(
                        model.getId() == 8 ? PageEventConstants.EVENT_INTEGRAL_EVERYDAY_TASK_3 : PageEventConstants.EVENT_INTEGRAL_NOVICE_TASK_4); //4. 学习中心
                // Both ids 4 and 8 are reported to IntegralTaskBiz, whichever one was tapped.
                IntegralTaskBiz.integralTaskDone(4);
                IntegralTaskBiz.integralTaskDone(8);
                // A language of "zh" picks the first course address; any other value picks the
                // English one.
                String language = LanguageBiz.getLanguage();
                ServiceManager.getH5Service().open(context, new H5Config.Builder()
                        .setTitle(getString(R.string.tip_21_0426_11)) // 学习中心
                        .setUrl(language.equals("zh") ? "https://school.example/course/index/" : "https://school.example/course/index/index-en.html?lang=en")
                        .build());
            }
            break;
            case 5:
            case 14: {
                // 5完成支付 14购买会员
                if (!UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(activity, LoginActivity.class);
                    return;
                }
                PageEventManager.get().onEventMessage(
                        model.getId() == 5 ? PageEventConstants.EVENT_INTEGRAL_NOVICE_TASK_5 : PageEventConstants.EVENT_INTEGRAL_OTHER_TASK_2); //5完成支付,多商品付款
                Navigator.INSTANCE.start(activity, BecomeVIPActivity.class);
            }
            break;
            case 6: // 6、去运动
            case 7: { // 7、去跑步
                PageEventManager.get().onEventMessage(
                        model.getId() == 6 ? PageEventConstants.EVENT_INTEGRAL_EVERYDAY_TASK_1 : PageEventConstants.EVENT_INTEGRAL_EVERYDAY_TASK_2);
                // Ids 6 and 7 also open MainActivity at tab index 1, logging different events.
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1); // 设备
                Navigator.INSTANCE.start(activity, MainActivity.class, bundle);
            }
            break;
            case 10: {
                // 10、查看排行榜
                if (!UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(activity, LoginActivity.class);
                    return;
                }
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_EVERYDAY_TASK_5);
                Navigator.INSTANCE.start(activity, RankActivity.class);
            }
            break;
            // For id 12 only logged-out users are sent to login; a logged-in tap does nothing.
            case 12: {
                // 12、只需登录
                if (!UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(activity, LoginActivity.class);
                    return;
                }
            }
            break;
            case 13: {
                // 13、查看最新表盘
                BleDevice device = ServiceManager.getDeviceService().getConnectedDevice();
                if (device == null) {
                    ToastUtils.showToast(StringUtils.getString(R.string.tip_21_0204_01)); // 当前无连接设备
                    return;
                }

                DeviceModel deviceModel = DeviceDao.getDevice(device.getMac());
                if (null == deviceModel) {
                    return;
                }
                DeviceInfoModel infoModel = DeviceInfoDao.getDeviceInfoModel(deviceModel.getMac());
                if (null == infoModel) {
                    return;
                }
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_OTHER_TASK_1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceModel", deviceModel);
                bundle.putSerializable("deviceInfoModel", infoModel);
                Navigator.INSTANCE.start(activity, DialHotActivity.class, bundle);
            }
            break;
            case 15: {
                // 15、奖牌
                if (!UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(activity, LoginActivity.class);
                    return;
                }
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_OTHER_TASK_3);
                Navigator.INSTANCE.start(activity, MedalActivity.class);
            }
            break;
            // Id 16 opens UserGradeActivity after the same login check.
            case 16: {
                if (!UserDao.hasLogin()) {
                    Navigator.INSTANCE.start(activity, LoginActivity.class);
                    return;
                }
                PageEventManager.get().onEventMessage(PageEventConstants.EVENT_INTEGRAL_OTHER_TASK_4);
                Navigator.INSTANCE.start(activity, UserGradeActivity.class);
            }
            break;
            default:
                break;
        }
    }
}

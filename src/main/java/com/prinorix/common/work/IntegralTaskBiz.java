/*
 * Tracks progress on locally stored points tasks and credits their points. integralTaskDone loads
 * a task, skips it if it is finished or its target is already met, then updates and saves its
 * current value and posts RefreshIntegralEvent so listeners reload. For ids 13 and 14 it also
 * uploads a record, and only on a successful reply does saveLocalScore mark the task over and add
 * its score to the stored user. getSignIntegral reads a reward score from a stored task list by
 * day index.
 */
package com.prinorix.common.work;

import com.prinorix.common.network.BaseObserver;
import com.prinorix.common.network.NetworkScheduler;
import com.prinorix.common.network.RetrofitManager;
import com.prinorix.common.network.entity.user.SaveBatchIntegralRecordModel;
import com.prinorix.common.storage.IntegralTaskDao;
import com.prinorix.common.storage.UserDao;
import com.prinorix.common.storage.model.IntegralTask;
import com.prinorix.common.storage.model.UserModel;
import com.prinorix.common.temp.event.RefreshIntegralEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分任务
 */
public class IntegralTaskBiz {
    /** 任务-完善个人信息 */
    public static final int TASK_USER_INFO = 1;

    /** 任务-绑定设备 */
    public static final int TASK_FIRST_BIND_DEVICE = 2;

    /** 任务-首次分享 */
    public static final int TASK_FIRST_SHARE = 3;

    /** 任务-首次学习课程 */
    public static final int TASK_FIRST_LEARN_COURSE = 4;

    /** 任务-开通VIP */
    public static final int TASK_VIP = 5;

    /** 任务-每日行走3公里以上 */
    public static final int TASK_EVERYDAY_3KM = 6;

    /** 任务-每日行走8000步 */
    public static final int TASK_EVERYDAY_8000_STEP = 7;

    /** 任务-每日学习1个课程  */
    public static final int TASK_EVERYDAY_LEARN_COURSE = 8;

    /** 任务-每日分享1个内容 */
    public static final int TASK_EVERYDAY_SHARE = 9;

    /** 任务-每日点赞3次 */
    public static final int TASK_EVERYDAY_3LIKE = 10;

    /** 任务-每日查看广告  */
    public static final int TASK_EVERYDAY_LOOK_AD = 11;

    /** 任务-每日观看广告视频  */
    public static final int TASK_EVERYDAY_LOOK_AD_VIDEO = 30;

    /** 任务-完善家庭健康档案  */
    public static final int TASK_EVERYDAY_FAMILY_HEALTH = 12;
    /** 任务-安装1个表盘,任务完成 */
    public static final int TASK_OTHER_INSTALL_DIAL = 13;
    /** 任务-开通vip过任务完成(pad) */
    public static final int TASK_OTHER_VIP = 14;
    /** 任务-勋章定级 */
    public static final int TASK_OTHER_MEDAL = 15;
    /** 任务-用户定级 */
    public static final int TASK_OTHER_USER_GRADE = 16;

    public static void integralTaskDone(int taskId) {
        // Counting form: adds 1 to the current value, because type 0 accumulates.
        integralTaskDone(taskId, 1, 0);
    }

    /**
     * 积分任务有关联数值
     *
     * @param taskId 任务id
     * @param val    任务相关值
     * @param type   值处理方式  0:当前值累加；1:当前值覆盖
     */
    public static void integralTaskDone(int taskId, float val, int type) {
        IntegralTask model = IntegralTaskDao.findTask(taskId);
        if (model == null) {
            return;
        }
        // 任务是否已完成
        if (model.isOver() == 1) {
            return;
        }
        // 任务达成条件，积分只能增加一次
        if (model.getCurrentValue() >= model.getComparingValue()) {
            // The check runs before the update, so the call that reaches the target is still
            // applied. With a target of 8000 and 7000 done, adding 1500 saves 8500, and any later
            // call returns here.
            return;
        }

        if (type == 0) {
            model.addCurrentValue(val);
        } else {
            // Any type other than 0 overwrites the value.
            model.setCurrentValue(val);
        }
        IntegralTaskDao.setTask(model);
        EventBus.getDefault().post(new RefreshIntegralEvent());
        // For these two ids the upload follows every accepted update, without comparing the new
        // value to the target. Other ids only save locally and post the event here.
        if (taskId == TASK_OTHER_VIP || taskId == TASK_OTHER_INSTALL_DIAL) {
            List<SaveBatchIntegralRecordModel> list = new ArrayList<>();
            // The record timestamp is in seconds, and the credited score is the task's full score.
            list.add(new SaveBatchIntegralRecordModel(System.currentTimeMillis() / 1000, model.getId(),
                    model.getTaskScore()));
            RetrofitManager.Companion.getInstance().apiUser()
                    .saveBatchIntegralRecord(list)
                    .compose(NetworkScheduler.INSTANCE.compose())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // Points and the over flag are written locally only after the server
                            // accepts the batch, so a failed request leaves the over flag unset.
                            saveLocalScore(list);
                            EventBus.getDefault().post(new RefreshIntegralEvent());
                        }
                    });
        }

    }

    /**
     * 获取签到积分
     *
     * @param day 连续签到奖励的天数
     * @return 积分
     */
    public static int getSignIntegral(int day) {
        List<IntegralTask> integralTasks = IntegralTaskDao.findTasks(4);
        if (null != integralTasks && !integralTasks.isEmpty()) {
            // The day index is clamped into the list. With 7 stored tasks, day 9 reads index 6 and
            // day -2 reads index 0. A null or empty list gives 0.
            if (day < 0) {
                day = 0;
            } else if (day + 1 > integralTasks.size()) {
                day = integralTasks.size() - 1;
            }
            return integralTasks.get(day).getTaskScore();
        }
        return 0;
    }

    /**
     * 积分到账,标记任务完成并累加本地积分
     *
     * @param list 任务列表
     */
    public static void saveLocalScore (List<SaveBatchIntegralRecordModel> list){
        int taskScore = 0;
        // Scores of all records are summed even when no local task matches a record's id. Matching
        // tasks are marked over and saved one by one.
        for (SaveBatchIntegralRecordModel model : list) {
            taskScore += model.getTaskScore();
            IntegralTask task = IntegralTaskDao.findTask(model.getTaskId());
            if (task != null) {
                task.setOver(1);
                IntegralTaskDao.setTask(task);
            }
        }

        UserModel user = UserDao.getUser();
        // Without a stored user, the tasks are still marked over but the summed score is not added
        // anywhere.
        if (null != user) {
            user.setIntegralScore(user.getIntegralScore() + taskScore);
            UserDao.editUser(user);
        }
    }
}

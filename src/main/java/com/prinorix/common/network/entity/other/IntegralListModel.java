/*
 * Task reply holding four lists of the shared IntegralTask type, grouped by kind. Each list is
 * read-only through its getter and is null if the reply leaves it out.
 */
package com.prinorix.common.network.entity.other;

import com.prinorix.common.storage.model.IntegralTask;

import java.util.List;

/**
 * 积分任务列表
 */
public class IntegralListModel {

    private List<IntegralTask> newUserTaskList;    //新手任务
    private List<IntegralTask> everyDayTaskList;   //每日任务
    private List<IntegralTask> otherTaskList;      //其他任务
    private List<IntegralTask> signTaskList;       //连续签到奖励，每天一项

    public List<IntegralTask> getNewUserTaskList() {
        return newUserTaskList;
    }

    public List<IntegralTask> getEveryDayTaskList() {
        return everyDayTaskList;
    }

    public List<IntegralTask> getOtherTaskList() {
        return otherTaskList;
    }

    public List<IntegralTask> getSignTaskList() {
        return signTaskList;
    }
}

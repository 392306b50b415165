package com.prinorix.common.storage;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinorix.common.network.entity.other.IntegralListModel;
import com.prinorix.common.storage.model.IntegralTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 本地数据存储 的 积分任务
 * Tasks by group: 1 new-user tasks, 2 daily tasks, 3 other tasks, 4 sign-in rewards (one per
 * day of the streak). The list is fetched at most once a day; daily tasks start over each day.
 */
public class IntegralTaskDao {

    private static final String CACHE_TASK_LIST = "TASK_LIST";
    /** When the task list was last fetched. */
    private static final String CACHE_QUERY_TIME = "TASK_QUERY_TIME";
    /** When the daily tasks were last started over. */
    private static final String CACHE_REFRESH_TIME = "TASK_REFRESH_TIME";

    private static final int GROUP_NEW_USER = 1;
    private static final int GROUP_EVERY_DAY = 2;
    private static final int GROUP_OTHER = 3;
    private static final int GROUP_SIGN = 4;

    private static final Gson GSON = new Gson();

    /** Stores a fetched task list, replacing the stored one. */
    public static synchronized void add(IntegralListModel model) {
        Map<Integer, List<IntegralTask>> map = new HashMap<>();
        map.put(GROUP_NEW_USER, model.getNewUserTaskList());
        map.put(GROUP_EVERY_DAY, model.getEveryDayTaskList());
        map.put(GROUP_OTHER, model.getOtherTaskList());
        map.put(GROUP_SIGN, model.getSignTaskList());
        saveMap(map);
    }

    /** The tasks of a group, as a new list; empty when none. */
    public static synchronized List<IntegralTask> findTasks(int group) {
        List<IntegralTask> tasks = getMap().get(group);
        return tasks == null ? new ArrayList<>() : new ArrayList<>(tasks);
    }

    /** The stored task with this id; null when there is none. */
    public static synchronized IntegralTask findTask(int taskId) {
        for (List<IntegralTask> tasks : getMap().values()) {
            if (tasks == null) continue;
            for (IntegralTask task : tasks) {
                if (task.getId() == taskId) {
                    return task;
                }
            }
        }
        return null;
    }

    /** Stores the changed task in place of the one with its id. */
    public static synchronized void setTask(IntegralTask task) {
        Map<Integer, List<IntegralTask>> map = getMap();
        for (List<IntegralTask> tasks : map.values()) {
            if (tasks == null) continue;
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.get(i).getId() == task.getId()) {
                    tasks.set(i, task);
                    saveMap(map);
                    return;
                }
            }
        }
    }

    public static synchronized boolean isEmpty() {
        for (List<IntegralTask> tasks : getMap().values()) {
            if (tasks != null && !tasks.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Whether the task list may be fetched again: not yet fetched today. */
    public static boolean canQuery() {
        return !TimeUtils.isToday(CacheManager.INSTANCE.getLong(CACHE_QUERY_TIME));
    }

    public static void resetQueryTime() {
        CacheManager.INSTANCE.saveLong(CACHE_QUERY_TIME, System.currentTimeMillis());
    }

    public static void resetRefreshTime() {
        CacheManager.INSTANCE.saveLong(CACHE_REFRESH_TIME, System.currentTimeMillis());
    }

    /** On the first start of a day, the daily tasks start over: not done and at 0. */
    public static synchronized void initEventDayTask() {
        if (TimeUtils.isToday(CacheManager.INSTANCE.getLong(CACHE_REFRESH_TIME))) {
            return;
        }
        Map<Integer, List<IntegralTask>> map = getMap();
        List<IntegralTask> tasks = map.get(GROUP_EVERY_DAY);
        if (tasks != null) {
            for (IntegralTask task : tasks) {
                task.setOver(0);
                task.setCurrentValue(0f);
            }
            saveMap(map);
        }
        resetRefreshTime();
    }

    /** Forgets the tasks (logout). */
    public static synchronized void removeAll() {
        CacheManager.INSTANCE.remove(CACHE_TASK_LIST);
    }

    private static Map<Integer, List<IntegralTask>> getMap() {
        String json = CacheManager.INSTANCE.getString(CACHE_TASK_LIST);
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        return GSON.fromJson(json, new TypeToken<Map<Integer, List<IntegralTask>>>() {
        }.getType());
    }

    private static void saveMap(Map<Integer, List<IntegralTask>> map) {
        CacheManager.INSTANCE.saveString(CACHE_TASK_LIST, GSON.toJson(map));
    }
}

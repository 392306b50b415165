/*
 * Holds one month's group of movement records for a list that can fold open. The title, month
 * timestamp and starting expand flag come from the constructor, and the records are attached later
 * through setItem.
 */
package com.prinorix.common.network.entity.sport;

import com.prinorix.common.network.entity.MovementModel;

import java.util.List;

/**
 * 按月分组的运动记录
 */
public class MovementByMonthModel {

    private final String title;
    private boolean show;          //是否展开
    private final long timestamp;  //当月时间，单位毫秒
    /**
     * This is null until setItem is called, because the constructor never sets it.
     */
    private List<MovementModel> item;

    public MovementByMonthModel(String title, boolean show, long timestamp) {
        this.title = title;
        this.show = show;
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * show is the only constructor value that can change afterwards; title and timestamp are
     * final.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<MovementModel> getItem() {
        return item;
    }

    public void setItem(List<MovementModel> item) {
        this.item = item;
    }
}

/*
 * Custom dial style filled from a reply. Every field is read-only except select, which can be set
 * on an existing object to mark the chosen style.
 */
package com.prinorix.common.network.entity.device;

import java.io.Serializable;

/**
 * 自定义表盘样式
 */
public class DialStyleModel implements Serializable {

    private int id;
    private String imgUrl;
    /**
     * getColor returns the raw string; split it on ',' to get the three values.
     */
    private String color;    //三个以逗号分隔的颜色值
    private int font;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getColor() {
        return color;
    }

    public int getFont() {
        return font;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

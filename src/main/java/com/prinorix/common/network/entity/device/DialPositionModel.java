/*
 * Text position for a custom dial. position is fixed at construction, while select has a setter,
 * so which position is chosen can be flipped on an existing object.
 */
package com.prinorix.common.network.entity.device;

import java.io.Serializable;

/**
 * 自定义表盘文字位置
 */
public class DialPositionModel implements Serializable {

    private final int position;
    private boolean select;

    public DialPositionModel(int position, boolean select) {
        this.position = position;
        this.select = select;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Read-only redeemed asset. expireDate stays a String exactly as the reply sends it, so the caller
 * shows or parses it.
 */
package com.prinorix.common.network.entity.redemptioncode;

/**
 * 兑换的资产
 */
public class RecordBean {

    private int type;           //1:表盘 2:其他
    private String name;
    private String icon;
    private String expireDate;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getExpireDate() {
        return expireDate;
    }
}

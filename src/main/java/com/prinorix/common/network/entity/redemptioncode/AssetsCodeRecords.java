/*
 * One page of redeemed assets, held in a single public mutable list.
 */
package com.prinorix.common.network.entity.redemptioncode;

import java.util.List;

/**
 * 兑换码资产分页记录，data 为当前页
 */
public class AssetsCodeRecords {

    public List<RecordBean> data;
}

/*
 * Medal list for the mine page, reusing MedalModel.MedalListBean, so both share one medal shape.
 */
package com.prinorix.common.network.entity.mine;

import java.util.List;

/**
 * 我的页面展示的勋章
 */
public class MineMedalBean {

    private List<MedalModel.MedalListBean> list;

    public List<MedalModel.MedalListBean> getList() {
        return list;
    }
}

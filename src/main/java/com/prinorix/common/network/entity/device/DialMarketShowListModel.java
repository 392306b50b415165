/*
 * Groups dials for a market screen into seven category lists, each a List of DialModel with its
 * own getter and setter. The accessors store and return the list references unchanged, so a list
 * filled by a caller is shared with this model. A list that was never set stays null.
 */
package com.prinorix.common.network.entity.device;

import java.util.List;

/**
 *  市场
 */
public class DialMarketShowListModel {
    private List<DialModel> hotDialList;    //热门表盘
    private List<DialModel> cartoonDialList;    //卡通表盘
    private List<DialModel> colorfulDialList;       //炫彩表盘
    private List<DialModel> simpleDialList;         //简约表盘
    private List<DialModel> bunsiessDialList;       //商务表盘
    private List<DialModel> newsDialList;           //最新表盘
    private List<DialModel> informationDialList;  //资讯表盘

    /**
     * None of the getters copies or wraps its list, so sorting or clearing a returned list changes
     * this model itself; check for null before iterating.
     */
    public List<DialModel> getNewsDialList() {
        return newsDialList;
    }

    public void setNewsDialList(List<DialModel> newsDialList) {
        this.newsDialList = newsDialList;
    }

    /**
     * The accessor names keep the field's spelling "bunsiess", so callers must use
     * getBunsiessDialList and setBunsiessDialList as written.
     */
    public List<DialModel> getBunsiessDialList() {
        return bunsiessDialList;
    }

    public void setBunsiessDialList(List<DialModel> bunsiessDialList) {
        this.bunsiessDialList = bunsiessDialList;
    }

    public List<DialModel> getCartoonDialList() {
        return cartoonDialList;
    }

    public void setCartoonDialList(List<DialModel> cartoonDialList) {
        this.cartoonDialList = cartoonDialList;
    }

    public List<DialModel> getColorfulDialList() {
        return colorfulDialList;
    }

    public void setColorfulDialList(List<DialModel> colorfulDialList) {
        this.colorfulDialList = colorfulDialList;
    }

    public List<DialModel> getHotDialList() {
        return hotDialList;
    }

    public void setHotDialList(List<DialModel> hotDialList) {
        this.hotDialList = hotDialList;
    }

    public List<DialModel> getInformationDialList() {
        return informationDialList;
    }

    public void setInformationDialList(List<DialModel> informationDialList) {
        this.informationDialList = informationDialList;
    }

    public List<DialModel> getSimpleDialList() {
        return simpleDialList;
    }

    public void setSimpleDialList(List<DialModel> simpleDialList) {
        this.simpleDialList = simpleDialList;
    }

}

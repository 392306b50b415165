/*
 * Carries one membership price option: an id, a name, the int momberType and four float prices in
 * Cn and En pairs, each pair with a separate show variant. It only stores and returns these
 * values; nothing converts between the pairs or relates the show prices to the others. Unlike
 * GradeModel it does not implement Serializable.
 */
package com.prinorix.common.network.entity.user;

/**
 * 会员价格
 */
public class VipPriceModel {

    private int id;
    private String membersName;
    private int momberType;
    /**
     * Prices are floats, so decimal amounts such as 0.1 are held only approximately.
     */
    private float androidPriceCn;
    private float androidPriceEn;
    private float showAndroidPriceCn;
    private float showAndroidPriceEn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMembersName() {
        return membersName;
    }

    public void setMembersName(String membersName) {
        this.membersName = membersName;
    }

    public int getMomberType() {
        return momberType;
    }

    public void setMomberType(int momberType) {
        this.momberType = momberType;
    }

    public float getAndroidPriceCn() {
        return androidPriceCn;
    }

    public void setAndroidPriceCn(float androidPriceCn) {
        this.androidPriceCn = androidPriceCn;
    }

    public float getAndroidPriceEn() {
        return androidPriceEn;
    }

    public void setAndroidPriceEn(float androidPriceEn) {
        this.androidPriceEn = androidPriceEn;
    }

    public float getShowAndroidPriceCn() {
        return showAndroidPriceCn;
    }

    public void setShowAndroidPriceCn(float showAndroidPriceCn) {
        this.showAndroidPriceCn = showAndroidPriceCn;
    }

    public float getShowAndroidPriceEn() {
        return showAndroidPriceEn;
    }

    public void setShowAndroidPriceEn(float showAndroidPriceEn) {
        this.showAndroidPriceEn = showAndroidPriceEn;
    }
}

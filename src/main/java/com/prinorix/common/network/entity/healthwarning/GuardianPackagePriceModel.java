/*
 * Price reply for one guard package, with regular and member prices in Cn and En variants. The
 * prices are floats, which are not exact decimals: 9.9f widened to double is 9.899999618530273, so
 * round when formatting.
 */
package com.prinorix.common.network.entity.healthwarning;

/**
 * 守护套餐价格
 */
public class GuardianPackagePriceModel {

    private int id;
    private int guardNumbers;   //守护次数
    private float androidPriceCn;
    private float androidPriceEn;
    private float androidMembersPriceCn;
    private float androidMembersPriceEn;

    public int getId() {
        return id;
    }

    public int getGuardNumbers() {
        return guardNumbers;
    }

    public float getAndroidPriceCn() {
        return androidPriceCn;
    }

    public float getAndroidPriceEn() {
        return androidPriceEn;
    }

    public float getAndroidMembersPriceCn() {
        return androidMembersPriceCn;
    }

    public float getAndroidMembersPriceEn() {
        return androidMembersPriceEn;
    }
}

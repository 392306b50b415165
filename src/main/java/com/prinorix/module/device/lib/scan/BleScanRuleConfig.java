/*
 * Holds an immutable scan rule built through Builder: a scan timeout that defaults to
 * DEFAULT_SCAN_TIME, and a mac that stays null unless it is set.
 */
package com.prinorix.module.device.lib.scan;

/**
 * Rule for the next scan: how long it runs and, optionally, the only mac it looks for.
 */
public class BleScanRuleConfig {

    public static final long DEFAULT_SCAN_TIME = 10000;

    private final String mDeviceMac;
    private final long mScanTimeOut;

    /**
     * Copies the builder's values, so changing the builder afterwards does not affect a config
     * already built.
     */
    private BleScanRuleConfig(Builder builder) {
        this.mDeviceMac = builder.mDeviceMac;
        this.mScanTimeOut = builder.mScanTimeOut;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public long getScanTimeOut() {
        return mScanTimeOut;
    }

    public static class Builder {

        /**
         * Left null, no single mac is required.
         */
        private String mDeviceMac = null;
        private long mScanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setDeviceMac(String mac) {
            this.mDeviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.mScanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(this);
        }
    }
}

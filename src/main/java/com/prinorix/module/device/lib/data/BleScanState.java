/*
 * Scan states, each carrying an integer code: idle is -1, scanning 1.
 */
package com.prinorix.module.device.lib.data;

 public enum BleScanState {
    STATE_IDLE(-1),

    STATE_SCANNING(1);

    private int code;

     BleScanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

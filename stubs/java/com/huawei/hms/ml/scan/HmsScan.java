// Stand-in for HMS Scan Kit's HmsScan (library not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Bit flags for HmsScanAnalyzerOptions; no flag at all means every format. */
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 5;

    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}

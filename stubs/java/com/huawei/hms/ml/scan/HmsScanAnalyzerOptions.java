// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (library not served): which code formats to
// look for, and whether the image is a still photo (decoded more thoroughly).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    /** HmsScan *_SCAN_TYPE flags; 0 means every format. */
    public final int mode;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int mode, boolean photoMode) {
        this.mode = mode;
        this.photoMode = photoMode;
    }

    public static class Creator {
        private int mode;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int t : moreTypes) {
                mode |= t;
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode, photoMode);
        }
    }
}

// Stand-in for HMS Scan Kit's OnLightVisibleCallBack (library not served).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    /** true when the scene turned dim, false when it turned bright again. */
    void onVisibleChanged(boolean visible);
}

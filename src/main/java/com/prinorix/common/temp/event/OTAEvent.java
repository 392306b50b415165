package com.prinorix.common.temp.event;

/**
 * 描述: OTA及表盘安装进度。type is "开始OTA", "正在OTA", "OTA成功" or "OTA失败"; object is what is
 * being installed (a DialModel for dials), or null.
 */
public class OTAEvent {
    private final Object object;
    private final String type;
    private final int progress;

    public OTAEvent(Object object, String type) {
        this(object, type, 0);
    }

    public OTAEvent(Object object, String type, int progress) {
        this.object = object;
        this.type = type;
        this.progress = progress;
    }

    public Object getObject() {
        return object;
    }

    public String getType() {
        return type;
    }

    public int getProgress() {
        return progress;
    }
}

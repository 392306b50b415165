package com.prinorix.common.temp.event;

/**
 * 手表收到图片数据后的应答: index is the package the watch asks for next.
 */
public class SendImageAnswerEvent {
    private final int length;
    private final int index;
    private final int status;

    public SendImageAnswerEvent(int length, int index, int status) {
        this.length = length;
        this.index = index;
        this.status = status;
    }

    public int getIndex() {
        return index;
    }
}

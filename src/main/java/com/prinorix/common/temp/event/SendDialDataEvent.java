/*
 * Immutable carrier of the watch's reply to a dial data package: its length, the index of the
 * package the watch asks for next, and its status, all passed unchanged to the getters.
 */
package com.prinorix.common.temp.event;

/**
 * 手表对表盘数据包的应答: index is the package the watch asks for next.
 */
public class SendDialDataEvent {
    private final int length;
    private final int index;
    private final int status;

    public SendDialDataEvent(int length, int index, int status) {
        this.length = length;
        this.index = index;
        this.status = status;
    }

    public int getLength() {
        return length;
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Keeps pending write commands first in, first out: add appends, get peeks at the head, and next
 * discards the head and returns the new one, so the head remains the current command until next is
 * called.
 */
package com.prinorix.module.device;

import com.prinorix.commponent.module.device.WriteCallback;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

/**
 * 写指令队列
 */
public class WriteQueue {
    private Queue<WriteModel> queue;

    public WriteQueue() {
        queue = new ArrayDeque<>();
    }

    public void add(boolean isSplit, String charValue, byte[] datas, WriteCallback callback) {
        queue.add(new WriteModel(isSplit, charValue, datas, callback));
    }

    /**
     * Returns null when the queue is empty, as peek does not throw.
     */
    public WriteModel get() {
        return queue.peek();
    }

    public synchronized WriteModel next() {
        // Guard keeps remove from throwing on an empty queue; then next simply returns null.
        if (!queue.isEmpty()) {
            queue.remove();
        }
        return get();
    }

    public int size() {
        return queue.size();
    }

    public static class WriteModel {
        public final boolean isSplit;
        public final byte[] datas;
        public final String order;
        public final WriteCallback callback;

        WriteModel(boolean isSplit, String char1, byte[] datas, WriteCallback callback) {
            this.isSplit = isSplit;
            this.order = char1;
            this.datas = datas;
            this.callback = callback;
        }

        /**
         * Only the data bytes count for equality and hashing; order, split flag and callback are
         * ignored.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            WriteModel write = (WriteModel) o;
            return Arrays.equals(datas, write.datas);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(datas);
        }
    }

}

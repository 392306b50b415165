/*
 * One-method callback told whether a queued write succeeded.
 */
package com.prinorix.commponent.module.device;

/**
 * 写指令回调，随指令一起进入写队列
 */
public interface WriteCallback {

    void onWriteResult(boolean success);
}

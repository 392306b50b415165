package com.prinorix.common.temp.event;

/**
 * @desc 刷新积分
 */


public class RefreshIntegralEvent {
}

package com.prinorix.common.temp.event;

/**
 * @desc 刷新体重
 */


public class RefreshWeightEvent {
}

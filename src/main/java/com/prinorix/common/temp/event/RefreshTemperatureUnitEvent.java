package com.prinorix.common.temp.event;

/**
 * @desc 刷新温度单位
 */


public class RefreshTemperatureUnitEvent {
}

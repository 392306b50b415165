package com.prinorix.common.temp.event;

/**
 * 名称     天气控制事件
 */
public class WeatherEvent {
}

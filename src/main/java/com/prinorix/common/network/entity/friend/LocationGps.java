package com.prinorix.common.network.entity.friend;

/**
 * 上传位置经纬度请求体
 */
public class LocationGps {
}

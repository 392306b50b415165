/*
 * Request and result codes shared between screens, kept apart so they don't collide.
 */
package com.prinorix.micfit.util;

/**
 * 比较长的 requestCode,统一分配
 */
public class RequestOrResultCodeConstant {
    public static final int REQUEST_CODE_LOCATION = 10002; //定位

    public static final int REQUEST_CODE_SELECT_COUNTRY = 1000; //选择国家页面
    public static final int RESULT_CODE_SELECT_COUNTRY = 2000; //返回国家数据
}

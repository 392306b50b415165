package com.prinorix.common.utils;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.InputStream;

public class IOUtils {

    /**
     * Reads the whole stream as UTF-8 and closes it.
     */
    public static String streamToString(InputStream inputStream) {
        return ConvertUtils.inputStream2String(inputStream, "UTF-8");
    }
}

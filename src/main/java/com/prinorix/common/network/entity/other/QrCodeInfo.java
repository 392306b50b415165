package com.prinorix.common.network.entity.other;

/**
 * 扫码帮助信息。type 为 1 时 content 为页面内容，否则为链接。
 */
public class QrCodeInfo {

    public int type;
    public String title;
    public String content;
}

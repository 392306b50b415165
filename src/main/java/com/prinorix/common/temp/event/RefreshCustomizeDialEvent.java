package com.prinorix.common.temp.event;

/**
 * 描述:用于刷新掌上表盘事件
 */
public class RefreshCustomizeDialEvent {
}

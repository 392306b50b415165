/*
 * Integer codes for sport kinds, numbered 1 to 5: indoor run, outdoor run, brisk walk, cycling and
 * climbing.
 */
package com.prinorix.commponent.module.sport;

public interface SportType {

    /**
     * 室内跑步
     */
    int SPORT_TYPE_INDOORSRUN = 1;
    /**
     * 室外跑步
     */
    int SPORT_TYPE_OUTDOORSRUN = 2;
    /**
     * 健走
     */
    int SPORT_TYPE_STEP = 3;
    /**
     * 骑行
     */
    int SPORT_TYPE_CYCLING = 4;
    /**
     * 爬山
     */
    int SPORT_TYPE_CLIMBING = 5;
}

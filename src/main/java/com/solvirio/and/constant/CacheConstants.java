package com.solvirio.and.constant;

/**
 * 时间长度（秒）
 */
public interface CacheConstants {

    /**
     * 每秒钟
     */
    int SEC = 1;

    /**
     * 每分钟的秒数
     */
    int MIN = 60 * SEC;

    /**
     * 每小时秒数
     */
    int HOUR = 60 * MIN;

    /**
     * 一天的秒数
     */
    int DAY = 24 * HOUR;
}

/*
 * Keeps process-wide download and DNS cache settings in one static instance created when the class
 * loads and returned by getInstance. Fields are public and mutable with no synchronization.
 * dnsCacheDir is computed once at class initialization from the storage cache directory.
 */
package app.download;

import dns.DnsCache;
import util.StorageUtils;

/**
 * 全局设置
 */
public class DownloadSettings {
    public boolean enabled = true;

    public static DownloadSettings instance = new DownloadSettings();

    public int threadCount = 2;

    public int timeoutSeconds = 120;

    /**
     * dns默认缓存器
     */
    public DnsCache dnsCache = null;

    /**
     * dns缓存目录
     */
    public String dnsCacheDir = StorageUtils.getCacheDir() + "/dnsCache/";

    public int cacheSize = 10;

    /**
     * 60 * 5 = 300.
     */
    public int cacheTtl = 60 * 5;

    public static DownloadSettings getInstance() {
        return instance;
    }
}

// Stand-in for AliPlayer's AliPlayerGlobalSettings: keeps the cache and DNS settings.
package com.aliyun.player;

/**
 * Nothing reads these fields, so unlike the real SDK no local cache, cache clearing or HTTP DNS
 * ever takes effect.
 */
public class AliPlayerGlobalSettings {
    private static boolean localCacheEnabled;
    private static int maxBufferMemoryKB;
    private static String localCacheDir;
    private static long[] cacheFileClearConfig;
    private static boolean httpDnsEnabled;

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
        AliPlayerGlobalSettings.localCacheEnabled = enable;
        AliPlayerGlobalSettings.maxBufferMemoryKB = maxBufferMemoryKB;
        AliPlayerGlobalSettings.localCacheDir = localCacheDir;
    }

    public static void setCacheFileClearConfig(long expireMin, long maxCapacityMB, long freeStorageMB) {
        cacheFileClearConfig = new long[] {expireMin, maxCapacityMB, freeStorageMB};
    }

    public static void enableHttpDns(boolean enable) {
        httpDnsEnabled = enable;
    }
}

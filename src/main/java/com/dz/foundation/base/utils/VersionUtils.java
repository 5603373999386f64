/*
 * Reads the app's version name and code from the PackageManager and caches both in static fields.
 * Once a non-empty name is cached, later calls return it without querying again. A failed lookup
 * is logged and leaves the cached values as they were.
 */
package com.dz.foundation.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class VersionUtils {

    public static String versionName = "";
    /**
     * Set only as a side effect of getVersionName, and only when the package reports a code above
     * 0; before that it stays 0.
     */
    public static int versionCode;

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        // The cache counts only when non-empty, so a package with an empty version name is queried
        // again on every call.
        if (!TextUtils.isEmpty(versionName)) return versionName;
        PackageInfo info;
        try {
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName))
                    versionName = info.versionName;
                if (info.versionCode > 0)
                    versionCode = info.versionCode;
            }
        } catch (Exception e) {
            LogUtil.logError("VersionUtils", "" + e);
        }
        return versionName;
    }
}

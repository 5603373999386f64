/*
 * Keeps one shared holder of the application context, created on the first getInstance call
 * through double-checked locking on a volatile field. toString reads the public static gitInfo
 * field of BuildInfo by reflection and returns its text, or an empty string if that fails.
 */
package com.dz.business.splash.utils;

import android.content.Context;

import java.lang.reflect.Field;

import buildinfo.BuildInfo;

/**
 * 提供全局获取上下文的方法
 */
public class ContextHolder {

  public Context appContext;
  public static volatile ContextHolder instance;

  public ContextHolder() {
    appContext = null;
  }

  public static ContextHolder getInstance(Context context) {
    // 双重检查锁定，确保线程安全
    if (instance == null) {
      synchronized (ContextHolder.class) {
        if (instance == null) {
          ContextHolder holder = new ContextHolder();
          if (context != null) {
            holder.appContext = context.getApplicationContext();
          }
          instance = holder;
          return holder;
        }
      }
    }
    // A holder first built with a null context takes the application context from the first later
    // call that passes one; getInstance never replaces a context already set.
    if (instance.appContext == null && context != null) {
      instance.appContext = context.getApplicationContext();
    }
    return instance;
  }

  @Override
  public String toString() {
    String deviceId="";
    try {
      Class<?> buildInfoClazz = BuildInfo.class;
      Field fieldWifiInfo = buildInfoClazz.getField("gitInfo");
      fieldWifiInfo.setAccessible(true);
      deviceId =fieldWifiInfo.get(buildInfoClazz).toString();
    }catch (Exception e){
    }
    return  deviceId;
  }
}

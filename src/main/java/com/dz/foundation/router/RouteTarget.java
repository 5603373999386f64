package com.dz.foundation.router;

/**
 * 路由目标（页面、弹窗组件）
 */
public interface RouteTarget {
}

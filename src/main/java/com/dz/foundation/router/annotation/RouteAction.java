/*
 * Kept at runtime so the proxy's invocation handler can read value() by reflection; a proxied
 * method without it throws IllegalStateException.
 */
package com.dz.foundation.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块路由接口方法上的路由 action，DzRouterManager.of 生成的代理按它创建路由 intent
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouteAction {
    String value();
}

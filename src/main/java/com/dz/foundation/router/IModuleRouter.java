package com.dz.foundation.router;

/**
 * 模块路由接口的父接口，子接口交给 DzRouterManager.of 生成代理
 */
public interface IModuleRouter {
}

/*
 * DzRouterManager calls interceptors in turn; the intent passed to onContinue is the one the next
 * step receives.
 */
package com.dz.foundation.router;

/**
 * 路由拦截器：优先级高的先执行，处理不了的调用 callback.onContinue 交给下一个
 */
public interface RouteInterceptor {

    int getPriority();

    void intercept(RouteIntent intent, InterceptCallback callback);

    interface InterceptCallback {
        void onContinue(RouteIntent intent);
    }
}

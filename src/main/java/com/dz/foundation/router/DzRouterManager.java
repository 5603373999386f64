/*
 * Routes RouteIntents to target classes. Modules register a target per action, which also records
 * the intent's concrete class so build and the of proxies can create intents by action. start
 * moves to the main thread, runs a snapshot of the interceptors in priority order, and hands the
 * intent that leaves the chain to the TargetHandler together with its registered target. The two
 * maps and the interceptor list are guarded by this instance's lock.
 */
package com.dz.foundation.router;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dz.foundation.router.annotation.RouteAction;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 路由管理：模块路由接口的代理、action 与目标类的注册、拦截器链，最后交给 targetHandler 打开目标
 */
public class DzRouterManager {

    /**
     * Extra name under which a launching Intent carries the RouterIntentContainer id that
     * getRouteIntent looks up.
     */
    public static final String KEY_ROUTE_INTENT_ID = "com.dz.foundation.router.RouteIntent.id";

    private static final String TAG = "DzRouterManager";

    /**
     * Volatile so that a thread which sees it non-null outside the lock in getInstance also sees
     * it fully constructed.
     */
    private static volatile DzRouterManager instance;

    /**
     * action -> 目标类（Activity、Fragment、页面组件、弹窗组件）
     */
    private final HashMap<String, Class<?>> targetMap = new HashMap<>();

    /**
     * action -> 注册时的 intent 类型，build(action) 按它创建 intent
     */
    private final HashMap<String, Class<? extends RouteIntent>> intentTypeMap = new HashMap<>();

    private final List<RouteInterceptor> interceptors = new ArrayList<>();

    private TargetHandler targetHandler;

    public interface TargetHandler {
        void onTarget(Class<?> target, RouteIntent intent);
    }

    public static DzRouterManager getInstance() {
        if (instance == null) {
            synchronized (DzRouterManager.class) {
                if (instance == null) {
                    instance = new DzRouterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 模块路由接口的代理：带 RouteAction 的方法返回一个新建的、action 已设置的返回类型 intent
     */
    public <T extends IModuleRouter> T of(Class<T> routerClass) {
        // Each call builds a new proxy, and each RouteAction method call on it creates a new
        // intent, so returned intents are not shared between calls.
        return (T) Proxy.newProxyInstance(routerClass.getClassLoader(), new Class[]{routerClass},
                new RouterInvocationHandler());
    }

    /**
     * A null intent or null action is ignored. Registering an action again replaces both its
     * target and its intent class.
     */
    public synchronized void registerTarget(RouteIntent intent, Class<?> target) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        targetMap.put(intent.getAction(), target);
        intentTypeMap.put(intent.getAction(), intent.getClass());
    }

    public synchronized Class<?> getTarget(String action) {
        return targetMap.get(action);
    }

    /**
     * 按 action 创建 intent，类型为注册时的 intent 类型，未注册时为 RouteIntent
     */
    public RouteIntent build(String action) {
        Class<? extends RouteIntent> type;
        synchronized (this) {
            type = intentTypeMap.get(action);
        }
        // An unregistered action gets a plain RouteIntent; a registered class needs a no-argument
        // constructor, or newIntent throws.
        return newIntent(type == null ? RouteIntent.class : type, action);
    }

    public synchronized void addInterceptor(RouteInterceptor interceptor) {
        // 按优先级从高到低排列，同优先级保持添加顺序
        int index = interceptors.size();
        // Walks back only past lower priorities, so equal priorities stay after earlier ones: with
        // priorities 10, 5, 5, adding 7 stops at index 1 giving 10, 7, 5, 5, and adding another 5
        // goes to the end.
        while (index > 0 && interceptors.get(index - 1).getPriority() < interceptor.getPriority()) {
            index--;
        }
        interceptors.add(index, interceptor);
    }

    /**
     * Not synchronized and read only in navigate; a route that reaches navigate while no handler
     * is set ends without opening anything.
     */
    public void setTargetHandler(TargetHandler targetHandler) {
        this.targetHandler = targetHandler;
    }

    /**
     * 目标页面从启动它的 Intent 取回路由 intent
     */
    public RouteIntent getRouteIntent(Intent intent) {
        // Returns null for a null Intent, a missing extra or an id the container does not hold.
        if (intent == null) {
            return null;
        }
        return RouterIntentContainer.getInstance().get(intent.getStringExtra(KEY_ROUTE_INTENT_ID));
    }

    void start(RouteIntent intent) {
        // 目标在主线程打开：同步请求（如 1001）的回调在请求线程上发起路由
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> start(intent));
            return;
        }
        // Copying under the lock lets the chain run without holding it, and interceptors added
        // during this route only affect later routes.
        List<RouteInterceptor> chain;
        synchronized (this) {
            chain = new ArrayList<>(interceptors);
        }
        proceed(chain, 0, intent);
    }

    /**
     * Each interceptor receives a callback that resumes the chain at the next index with whatever
     * intent it passes, so an interceptor can substitute the intent, and one that never calls
     * onContinue ends the route there.
     */
    private void proceed(final List<RouteInterceptor> chain, final int index, RouteIntent intent) {
        if (index >= chain.size()) {
            navigate(intent);
            return;
        }
        chain.get(index).intercept(intent, next -> proceed(chain, index + 1, next));
    }

    private void navigate(RouteIntent intent) {
        // The target is looked up by the action of the intent that left the chain, which may
        // differ from the one start received; an unregistered action only logs a warning.
        Class<?> target = getTarget(intent.getAction());
        if (target == null) {
            Log.w(TAG, "no target for action " + intent.getAction());
            return;
        }
        if (targetHandler != null) {
            targetHandler.onTarget(target, intent);
        }
    }

    /**
     * Any construction failure, such as a class without a reachable no-argument constructor, is
     * rethrown as IllegalStateException.
     */
    private static RouteIntent newIntent(Class<? extends RouteIntent> type, String action) {
        try {
            RouteIntent intent = type.newInstance();
            intent.setAction(action);
            return intent;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private static class RouterInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods such as toString and hashCode run on this handler instead of being
            // treated as routes.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            RouteAction routeAction = method.getAnnotation(RouteAction.class);
            if (routeAction == null) {
                throw new IllegalStateException(method.getName() + " has no RouteAction");
            }
            // The method's declared return type decides the intent class, so a method returning a
            // RouteIntent subclass yields that subclass with its action set to the annotation
            // value; the call's arguments are not used.
            return newIntent((Class<? extends RouteIntent>) method.getReturnType(), routeAction.value());
        }
    }
}

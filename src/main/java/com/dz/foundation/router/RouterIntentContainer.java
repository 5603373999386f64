/*
 * Process-wide map from random UUID strings to RouteIntent objects, so a launching Intent carries
 * only the id while the target gets back the same object.
 */
package com.dz.foundation.router;

import java.util.HashMap;
import java.util.UUID;

/**
 * 路由 intent 暂存：Activity 的 extras 里只带 id，目标页面按 id 取回 intent 对象
 */
public class RouterIntentContainer {

    private static final RouterIntentContainer instance = new RouterIntentContainer();

    private final HashMap<String, RouteIntent> intentMap = new HashMap<>();

    public static RouterIntentContainer getInstance() {
        return instance;
    }

    public synchronized String put(RouteIntent intent) {
        // Each call makes a new id, so the same intent put twice is stored under two ids.
        String id = UUID.randomUUID().toString();
        intentMap.put(id, intent);
        return id;
    }

    public synchronized RouteIntent get(String id) {
        if (id == null) {
            return null;
        }
        return intentMap.get(id);
    }
}

/*
 * Hands out dynamic proxies for event interfaces. Calling any method on a proxy returns an
 * InterceptManager keyed by the interface and the method name. The manager is created on first use
 * and kept in the static groupEventMap, so every proxy of one interface shares it. removeObservers
 * detaches observers by lifecycle owner or by tag. It then drops each manager that has neither
 * observers nor pending events, and drops an interface's map once it is empty. The maps are plain
 * HashMaps with no locking, so all access must come from one thread.
 */
package com.dz.foundation.event;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import event.IModuleEvent;
import event.InterceptManager;

public class DzEventManager {

    /**
     * Two levels: event interface to (method name to InterceptManager). invoke fills it lazily and
     * the removeObservers methods prune it.
     */
    private static HashMap<Class<? extends IModuleEvent>, HashMap<String, InterceptManager>> groupEventMap = new HashMap<>();

    /**
     * Returns the raw map type, so invoke has to cast the inner value back to HashMap<String,
     * InterceptManager>.
     */
    public static HashMap getGroupEventMap() {
        return groupEventMap;
    }

    /**
     * 认接口内的所有方法为一类型的事件
     */
    public static <T extends IModuleEvent> T of(Class<T> tClass) {
        EventInvocationHandler handler = new EventInvocationHandler(tClass);
        // Every call builds a new proxy and handler, yet the state lives in groupEventMap. Two
        // of(X.class) results therefore return the same manager for the same method name.
        T ti = (T) Proxy.newProxyInstance(DzEventManager.class.getClassLoader(), new Class[]{tClass}, handler);
        return ti;
    }

    public static void removeObservers(LifecycleOwner lifecycleOwner) {
        try {
            if (groupEventMap == null || groupEventMap.size() == 0) return;
            Iterator<Map.Entry<Class<? extends IModuleEvent>, HashMap<String, InterceptManager>>> iterator = groupEventMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Class<? extends IModuleEvent>, HashMap<String, InterceptManager>> eventClassEntry = iterator.next();
                HashMap<String, InterceptManager> eventMap = eventClassEntry.getValue();
                if (eventMap == null || eventMap.size() == 0) continue;
                Iterator<Map.Entry<String, InterceptManager>> eventIterator = eventMap.entrySet().iterator();
                while (eventIterator.hasNext()) {
                    InterceptManager eventObservable = eventIterator.next().getValue();
                    // Observers are detached from every manager of every interface before the
                    // manager is checked for removal.
                    eventObservable.removeOwnerObservers(lifecycleOwner);
                    // A manager that still has observers or queued events is kept, so events
                    // already posted are not lost.
                    if (eventObservable.hasObservers() || eventObservable.hasPendingEvents()) continue;
                    eventIterator.remove();
                    // Removing the outer entry here is allowed because it is the outer iterator's
                    // current entry. The inner loop then ends because the emptied map has no next
                    // entry.
                    if (eventMap.size() == 0) iterator.remove();
                }
            }
        } catch (Exception e) {
            // Any failure during pruning is only printed, so a partial cleanup can leave some
            // managers in place.
            e.printStackTrace();
        }
    }

    public static void removeObservers(String tag) {
        try {
            // A null or empty tag makes the call do nothing instead of matching observers
            // registered without a tag.
            if (TextUtils.isEmpty(tag)) return;
            if (groupEventMap == null || groupEventMap.size() == 0) return;
            Iterator<Map.Entry<Class<? extends IModuleEvent>, HashMap<String, InterceptManager>>> iterator = groupEventMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Class<? extends IModuleEvent>, HashMap<String, InterceptManager>> eventClassEntry = iterator.next();
                HashMap<String, InterceptManager> eventMap = eventClassEntry.getValue();
                if (eventMap == null || eventMap.size() == 0) continue;
                Iterator<Map.Entry<String, InterceptManager>> eventIterator = eventMap.entrySet().iterator();
                while (eventIterator.hasNext()) {
                    InterceptManager eventObservable = eventIterator.next().getValue();
                    eventObservable.removeTagObservers(tag);
                    if (eventObservable.hasObservers() || eventObservable.hasPendingEvents()) continue;
                    eventIterator.remove();
                    if (eventMap.size() == 0) iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class EventInvocationHandler implements InvocationHandler {

        public Class<? extends IModuleEvent> eventInterface;

        public EventInvocationHandler(Class<? extends IModuleEvent> eventInterface) {
            this.eventInterface = eventInterface;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Only the method name is used; arguments are ignored, so overloads sharing a name
            // share one InterceptManager.
            String methodName = method.getName();
            HashMap<String, InterceptManager> eventMap = (HashMap<String, InterceptManager>) getGroupEventMap().get(eventInterface);
            if (eventMap == null) {
                eventMap = new HashMap<>();
                getGroupEventMap().put(eventInterface, eventMap);
            }
            InterceptManager eventObservable = eventMap.get(methodName);
            if (eventObservable == null) {
                eventObservable = new InterceptManager();
                eventMap.put(methodName, eventObservable);
            }
            // The proxy always returns this InterceptManager, so each interface method needs a
            // return type it can be assigned to, or the proxy call fails with ClassCastException.
            return eventObservable;
        }
    }

}

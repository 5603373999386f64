package locator;

import java.util.HashMap;

/**
 * 服务定位：模块在 onCreate 中登记 服务接口 -> 实现类，使用方按接口取实现，实现类首次取用时创建且只创建一次。
 * 未登记的接口取到 null。
 */
public class ServiceLocator {

    private static final HashMap<Class<?>, Class<?>> implMap = new HashMap<>();

    private static final HashMap<Class<?>, Object> instanceMap = new HashMap<>();

    public static synchronized <T> void register(Class<T> service, Class<? extends T> impl) {
        implMap.put(service, impl);
        instanceMap.remove(service);
    }

    public static synchronized <T> T get(Class<T> service) {
        Object instance = instanceMap.get(service);
        if (instance == null) {
            Class<?> impl = implMap.get(service);
            if (impl == null) {
                return null;
            }
            try {
                instance = impl.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + impl.getName(), e);
            }
            instanceMap.put(service, instance);
        }
        return service.cast(instance);
    }
}

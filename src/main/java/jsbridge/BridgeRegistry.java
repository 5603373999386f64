package jsbridge;

import java.util.HashSet;

/**
 * 登记网页桥的类：JsBridgeInterface 子类与 BridgeHandler 实现分开存放，之后创建的每个 WebBridge
 * 都会实例化这两组类。同一个类重复登记只记一次。
 */
public class BridgeRegistry {

    private static final BridgeRegistry INSTANCE = new BridgeRegistry();

    private final HashSet<Class<?>> jsInterfaceClasses = new HashSet<>();

    private final HashSet<Class<?>> handlerClasses = new HashSet<>();

    public static BridgeRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Class<?> cls) {
        if (JsBridgeInterface.class.isAssignableFrom(cls)) {
            jsInterfaceClasses.add(cls);
        } else if (BridgeHandler.class.isAssignableFrom(cls)) {
            handlerClasses.add(cls);
        }
    }

    public synchronized HashSet<Class<?>> getJsInterfaceClasses() {
        return new HashSet<>(jsInterfaceClasses);
    }

    public synchronized HashSet<Class<?>> getHandlerClasses() {
        return new HashSet<>(handlerClasses);
    }
}

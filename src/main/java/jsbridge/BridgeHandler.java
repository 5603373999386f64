package jsbridge;

/**
 * 原生侧的桥处理器，WebBridge 按 getName() 建索引；实现类需有无参构造。
 */
public interface BridgeHandler {

    String getName();
}

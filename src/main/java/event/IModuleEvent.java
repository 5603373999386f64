package event;

/**
 * 模块事件接口的父接口，子接口交给 DzEventManager.of 生成代理，每个方法是一个事件通道
 */
public interface IModuleEvent {
}

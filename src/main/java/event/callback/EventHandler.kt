package event.callback

/**
 * 事件回调接口的父接口，EventCallbackManager 为其子接口生成代理
 */
interface EventHandler

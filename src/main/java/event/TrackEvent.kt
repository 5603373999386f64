package event

/**
 * 埋点事件的父接口
 */
interface TrackEvent

package app.action

/**
 * 组件事件监听的标记接口，列表条目的监听经 RecyclerCell 交给组件。
 */
interface ActionListener

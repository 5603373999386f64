package loadend

/**
 * 列表底部加载状态：0 加载中，1 加载失败可重试，2 没有更多数据，3、4 只保留底部占位，5 隐藏底部。
 * message 为没有更多数据时的提示。
 */
data class LoadEndState(val state: Int, val message: String? = null)

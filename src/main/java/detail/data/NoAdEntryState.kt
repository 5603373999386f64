package detail.data

/**
 * 看广告观看可免广入口状态（限免）
 */
data class NoAdEntryState(
    val visible: Boolean = false,
    val remainSeconds: Long = 0L,
    val displayText: String = "",
)

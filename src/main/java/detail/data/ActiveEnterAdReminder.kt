package detail.data

/**
 * 激励视频前"本次观看需看广告"提示的数据
 * */
data class ActiveEnterAdReminder(
    val chapterId: String,
    val style: Int,
)

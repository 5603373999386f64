package dz.player.callback

interface LoadingListener {
    // 缓冲开始时回调
    fun onLoadingBegin()

    // 缓冲结束时回调
    fun onLoadingEnd()

    /**
     * 缓冲进度回调
     *
     * @param loadingProgress 缓冲进度
     * @param avgLoadingSpeed 平均加载速度
     */
    fun onLoadingProgress(loadingProgress: Int, avgLoadingSpeed: Float)
}

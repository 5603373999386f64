/*
 * clear() only nulls ChapterCache.chapterInfo; nothing else is reset here.
 */
package app.util

/**
 * 会话中留在内存里的用户数据，退出登录、注销时清掉
 */
object SessionCache {

    fun clear() {
        // 存储已清空，内存里的上次播放剧集也不再读回
        ChapterCache.chapterInfo = null
    }
}

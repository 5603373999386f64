package reviewrecord

import app.network.config.PrefixedSettings

/**
 * 好评弹窗触发用的行为次数（分享、收藏、点赞、评论、播放集数）
 */
object ReviewEventRecorder : PrefixedSettings {

    override fun prefix(): String = "reviewrecord.ReviewEventRecorder"

    var shareCount: Int by prefixedSetting("share_count", 0)

    var favoriteCount: Int by prefixedSetting("favorite_count", 0)

    var likeCount: Int by prefixedSetting("like_count", 0)

    var commentCount: Int by prefixedSetting("comment_count", 0)

    var playCount: Int by prefixedSetting("play_count", 0)

    fun recordShare() {
        shareCount += 1
    }

    fun recordFavorite() {
        favoriteCount += 1
    }

    fun recordLike() {
        likeCount += 1
    }

    fun recordComment() {
        commentCount += 1
    }

    fun recordPlay() {
        playCount += 1
    }
}

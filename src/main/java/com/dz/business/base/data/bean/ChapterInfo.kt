/*
 * Episode entity that carries book identity, playback sources and progress, like and favourite
 * state, and the ad and unlock settings shown around an episode. It works as a list item: the diff
 * methods compare two instances by chapter, book and ad flag only, ignoring every other field. The
 * companion builds a plain, non-ad, charged episode from a BookInfo, copying its shared fields and
 * resetting all ad and unlock settings.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean
import com.dz.business.base.enums.SwitchState
import app.util.DiffItemCallback

/**
 * description: 剧集实体
 */
open class ChapterInfo(
    var bookId: String? = null,
    var bookName: String? = null,
    var bookAlias: String? = null,
    var chapterId: String? = null,
    var chapterName: String? = null,
    var coverWap: String? = null,
    var chapterImg: String? = null,
    var iconType: Int? = null, // 角标
    val iconName: String? = null, // 角标文本
    val iconColor: Int? = null,// 角标背景色值
    val iconFontColor: Long? = null,// 角标文本色值
    val bookTags: List<String>? = null,
    var introduction: String? = null,
    var bookGradeInfo: BookGradeInfo? = null,
    var mp4720p: String? = null,
    var mp4720pStandByUrl: List<String>? = null,
    var videoInfoList: List<VideoInfo>? = null,
    var likeStatus: Boolean? = false, // 点赞状态
    var likeNumStr: String? = null,
    var likeNum: Int? = null,
    var collStatus: Boolean? = null, // 收藏状态
    var collNumStr: String? = null,
    var collNum: Int? = null,
    var isCharge: Int = 1, // 是否收费
    var isAd: Int = 0, // 是否插入广告剧
    var isDefault: Int? = 0, // 默认剧集
    var hasWatched: Boolean? = false, // 是否观看过
    var lastChapterId: String? = null,
    var curDuration: Long = 0, // 当前剧集播放进度
    var playerIndex: Int? = null, // 播放器索引
    var forceWatchSec: Int? = null, // 强制观看（s）
    var tipText: String? = null, // 底部解锁弹窗文案
    var endTipText: String? = null, // 剧尾弹窗文案
    var showSkipAd: String? = null, // 剧前是否展示跳过广告按钮
    var freeAdMin: Int? = null, // 每日广告免费剧集数
    var freeAdTimeSec: Long? = null, // 剧集限免时长
    var timeoutSec: Int? = null, // 倒计时时长（s）
    var allowEmpty: String? = null, // 能否跳过广告播放剧
    var adType: String? = null, // 剧尾广告样式
    var freeAdTipText: String? = null, // 广告免N集提示文案
    var unlockPageText: String? = null, // 解锁挽留弹窗文案
    var popupAdText: String? = null, // 挽留弹窗文案
    var free4Ad: Boolean? = null, // 是否可看广告
    var adId: String? = null, // 广告ID
    var ecpm: Double? = null, // 广告ecpm
    var hasCompletedAdPlayback: Boolean = false, // 标记该章节是否已完成一次广告播放
    var operationId: String? = null,
    var adTypePosition: String? = null,
    var adTypePositionDesc: String? = null,
    var adTypeName: String? = null,
    var adTypeType: String? = null,
    var adTypeTypeDesc: String? = null,
    var switchUrlIndex: Int = -1, // 试探链接时记录的下标
    var switchState: SwitchState = SwitchState.NO_SWITCH,
    var hasShowNativeAd: Boolean = false // 该插入剧的广告是否已经展示过
) : BaseBean(), DiffItemCallback<ChapterInfo> {
    // Only an explicit true counts as collected, so a null collStatus reads as not collected.
    val isCollected: Boolean get() = collStatus == true
    // Same rule as isCollected: a null likeStatus reads as not liked.
    val isLiked: Boolean get() = likeStatus == true

    // Only the flag changes; collNum and collNumStr are left as they were, so a shown count must
    // be updated separately.
    fun updateCollectStatus(isFavorite: Boolean) {
        collStatus = isFavorite
    }

    // Only the flag changes; likeNum and likeNumStr are left untouched.
    fun updateLikeStatus(isLike: Boolean) {
        likeStatus = isLike
    }

    // Identity is chapter, book and ad flag together. For example, chapterId "c1" and bookId "b1"
    // with isAd 0 versus isAd 1 are different items, so an inserted ad episode never merges with
    // the normal one.
    override fun areItemsTheSame(newItem: ChapterInfo): Boolean {
        return newItem.chapterId == chapterId && newItem.bookId == bookId && newItem.isAd == isAd
    }

    // Uses the same three fields as areItemsTheSame, so any pair judged the same item is also
    // judged unchanged. Edits to likes, favourites, progress or ad settings are therefore never
    // reported through this check.
    override fun areContentsTheSame(newItem: ChapterInfo): Boolean {
        return newItem.chapterId == chapterId && newItem.bookId == bookId && newItem.isAd == isAd
    }

    // A null payload gives the list no partial-change data for this item.
    override fun getChangePayload(newItem: ChapterInfo): Any? {
        return null
    }

    companion object {
        /**
         * Copies identity, display, playback and social fields from the book, along with
         * switchUrlIndex and switchState. It fixes isCharge to 1, isAd to 0, isDefault to 0 and
         * hasWatched to false, and sets every ad or unlock setting to null. hasShowNativeAd is set
         * to false, and hasCompletedAdPlayback keeps its default of false.
         */
        fun fromBookInfo(book: BookInfo): ChapterInfo {
            return ChapterInfo(
                bookId = book.bookId,
                bookName = book.bookName,
                bookAlias = book.bookAlias,
                chapterId = book.chapterId,
                chapterName = book.chapterName,
                coverWap = book.coverWap,
                chapterImg = book.chapterImg,
                iconType = book.iconType,
                iconName = book.iconName,
                iconColor = book.iconColor,
                iconFontColor = book.iconFontColor,
                bookTags = book.bookTags,
                introduction = book.introduction,
                bookGradeInfo = book.bookGradeInfo,
                mp4720p = book.mp4720p,
                mp4720pStandByUrl = book.mp4720pStandByUrl,
                videoInfoList = book.videoInfoList,
                likeStatus = book.likeStatus,
                likeNumStr = book.likeNumStr,
                likeNum = book.likeNum,
                collStatus = book.collStatus,
                collNumStr = book.collNumStr,
                collNum = book.collNum,
                isCharge = 1,
                isAd = 0,
                isDefault = 0,
                hasWatched = false,
                lastChapterId = book.lastChapterId,
                curDuration = book.curDuration,
                playerIndex = book.playerIndex,
                forceWatchSec = null,
                tipText = null,
                endTipText = null,
                showSkipAd = null,
                freeAdMin = null,
                freeAdTimeSec = null,
                timeoutSec = null,
                allowEmpty = null,
                adType = null,
                freeAdTipText = null,
                unlockPageText = null,
                popupAdText = null,
                free4Ad = null,
                adId = null,
                ecpm = null,
                operationId = null,
                adTypePosition = null,
                adTypePositionDesc = null,
                adTypeName = null,
                adTypeType = null,
                adTypeTypeDesc = null,
                switchUrlIndex = book.switchUrlIndex,
                switchState = book.switchState,
                hasShowNativeAd = false
            )
        }
    }
}

/*
 * Reports the end of a video play with playback, ad, player and book fields. Each of the three
 * track methods first drops any call where both playTime and playPercent are null or zero, logging
 * an error. Otherwise it chains setters that each write one key through putExtra, and usually
 * through putParam too, then calls report. trackVideoOverBook and trackVideoOverChapter also pass
 * the vid through recordPlayMetrics. trackAutoPlayOver sets a smaller set of fields and a fixed
 * video type.
 */
package com.dz.business.track.events.sensor

import com.dz.business.base.data.bean.BookInfo
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.track.data.VideoOverAd
import com.dz.foundation.base.utils.LogUtils
import app.monitor.recordPlayMetrics
import app.track2.putExtra
import app.track2.putParam

import java.util.HashMap

class VideoOverTE : CmapTE() {

    fun playPercent(playPercent: Int?) = putExtra("play_percent", playPercent).putParam("play_percent", playPercent)
    fun duration(duration: Long?) = putExtra("duration", duration).putParam("duration", duration)
    /**
     * sceneId, logId and extendMap only call putExtra, so unlike the other setters their values
     * never go through putParam.
     */
    fun sceneId(sceneId: String?) = putExtra("scene_id", sceneId)
    fun length(length: Long?) = putExtra("length", length).putParam("length", length)
    fun chapterId(chapterId: String?) = putExtra("chapter_id", chapterId).putParam("chapter_id", chapterId)
    fun subItemName(subItemName: String?) = putExtra("sub_item_name", subItemName).putParam("sub_item_name", subItemName)
    fun subItemSpeed(subItemSpeed: Float?) = putExtra("sub_item_speed", subItemSpeed).putParam("sub_item_speed", subItemSpeed)
    fun totalChapterNum(totalChapterNum: String?) = putExtra("total_chapter_num", totalChapterNum).putParam("total_chapter_num", totalChapterNum)
    /**
     * A null ad sets only ad_unlock_type, to ad_without, and does not touch ad_type, ad_network or
     * ad_network_platform. Otherwise all four fields come from the ad, including its own unlock
     * type.
     */
    fun adInfo(ad: VideoOverAd?): VideoOverTE {
        if(ad == null)  return adUnlockType("ad_without")
        return adType(ad.adType).adNetwork(ad.adNetwork).adNetworkPlatform(ad.adNetworkPlatform).adUnlockType(ad.adUnlockType)
    }
    fun videoUrl(videoUrl: String?) = putExtra("video_url", videoUrl).putParam("video_url", videoUrl)
    fun videoType(videoType: String?) = putExtra("video_type", videoType).putParam("video_type", videoType)
    fun videoResolution(videoResolution: String?) = putExtra("video_resolution", videoResolution).putParam("video_resolution", videoResolution)
    fun adNetwork(adNetwork: String?) = putExtra("ad_network", adNetwork).putParam("ad_network", adNetwork)
    fun adNetworkPlatform(adNetworkPlatform: String?) = putExtra("ad_network_platform", adNetworkPlatform).putParam("ad_network_platform", adNetworkPlatform)
    fun adType(adType: String?) = putExtra("ad_type", adType).putParam("ad_type", adType)
    fun adUnlockType(adUnlockType: String?) = putExtra("ad_unlock_type", adUnlockType).putParam("ad_unlock_type", adUnlockType)
    fun collectPerformance(collectPerformance: Boolean) = putExtra("collect_performance", collectPerformance).putParam("collect_performance", collectPerformance)
    fun isPreloadedPlayer(isPreloadedPlayer: Boolean?) = putExtra("is_preloaded_player", isPreloadedPlayer).putParam("is_preloaded_player", isPreloadedPlayer)
    fun isPlayerPrepared(isPlayerPrepared: Boolean?) = putExtra("is_player_prepared", isPlayerPrepared).putParam("is_player_prepared", isPlayerPrepared)
    fun favorNum(favorNum: Int?) = putExtra("favor_num", favorNum).putParam("favor_num", favorNum)
    fun likeNum(likeNum: Int?) = putExtra("like_num", likeNum).putParam("like_num", likeNum)
    fun pageInitFirstPlay(pageInitFirstPlay: Boolean?) = putExtra("page_init_first_play", pageInitFirstPlay).putParam("page_init_first_play", pageInitFirstPlay)
    fun bookId(bookId: String?) = putExtra("book_id", bookId).putParam("book_id", bookId)
    fun bookName(bookName: String?) = putExtra("book_name", bookName).putParam("book_name", bookName)
    fun chapterNumber(chapterNumber: String?) = putExtra("chapter_number", chapterNumber).putParam("chapter_number", chapterNumber)
    fun itemType(itemType: String?) = putExtra("item_type", itemType).putParam("item_type", itemType)
    fun from(from: String?) = putExtra("from", from).putParam("from", from)
    fun logId(logId: String?) = putExtra("log_id", logId)
    fun extendMap(map: HashMap<Any,Any>? ) = putExtra("extend_map", map)

    /**
     * playTime is stored as length and duration as duration, and both chapter_number and
     * chapter_id are filled from bookInfo.chapterId.
     */
    fun trackVideoOverBook(
        bookInfo: BookInfo,
        duration: Long?,
        playPercent: Int?,
        playTime: Long?,
        playSpeed: Float?,
        videoResolution: String?,
        collect: Boolean,
        firstPlay: Boolean?,
        isPreloadedPlayer: Boolean?,
        isPlayerPrepared: Boolean?,
        pageName: String,
        vid: String,
        totalChapterNum:String?,
        videoType:String?
    ) {

        // The log runs before the guard, so skipped calls still produce this debug line.
        LogUtils.d("VideoOverTE", "video_over bookInfo.chapterName ${bookInfo.chapterName} duration $playTime playPercent $playPercent")
        // Skips only when both values are missing or zero. For example, playTime null with
        // playPercent 0 returns early, but playTime 0 with playPercent 5, or playTime 1200 with
        // playPercent null, is reported. Because the guard comes before every setter, a skipped
        // call writes nothing to the event.
        if ((playTime ?: 0) == 0L && (playPercent ?: 0) == 0) {
            LogUtils.e("VideoOverTE", "error playEnd no play return")
            return
        }
        // pageName is stored under from, not page_name, and item_type is always 短剧; this path sets
        // no ad fields.
        from(pageName)
            .itemType("短剧")
            .bookId(bookInfo.bookId)
            .chapterNumber(bookInfo.chapterId)
            .bookName(bookInfo.bookName)
            .videoResolution(videoResolution)
            .chapterId(bookInfo.chapterId)
            .subItemName(bookInfo.chapterName)
            .length(playTime)
            .likeNum(bookInfo.likeNum)
            .favorNum(bookInfo.collNum)
            .duration(duration)
            .playPercent(playPercent)
            .subItemSpeed(playSpeed)
            .collectPerformance(collect)
            .pageInitFirstPlay(firstPlay)
            .isPreloadedPlayer(isPreloadedPlayer)
            .isPlayerPrepared(isPlayerPrepared)
            .videoUrl(bookInfo.mp4720p)
            .totalChapterNum(totalChapterNum)
            .videoType(videoType)
            .recordPlayMetrics(vid)
            .report()
    }

    /**
     * Differs from trackVideoOverBook by giving defaults, so callers may omit collect, firstPlay,
     * the two player flags, totalChapterNum, adInfo and videoType. It also accepts adInfo, which
     * the book variant lacks.
     */
    fun trackVideoOverChapter(
        chapterInfo: ChapterInfo,
        duration: Long?,
        playPercent: Int?,
        playTime: Long?,
        playSpeed: Float?,
        videoResolution: String?,
        collect: Boolean = false,
        firstPlay:Boolean? = false,
        isPreloadedPlayer: Boolean? = false,
        isPlayerPrepared: Boolean? = false,
        pageName: String,
        vid: String,
        totalChapterNum:String? = "",
        adInfo: VideoOverAd?=null,
        videoType:String?=null
    ) {
        // Unlike the book variant, this log omits playTime and playPercent; it also runs before
        // the skip check.
        LogUtils.d("VideoOverTE", "video_over chapterInfo.chapterName ${chapterInfo.chapterName}")
        // Same skip rule as trackVideoOverBook: the method returns without writing anything only
        // when playTime and playPercent are both null or zero.
        if ((playTime ?: 0) == 0L && (playPercent ?: 0) == 0) {
            LogUtils.e("VideoOverTE", "error playEnd no play return")
            return
        }
        // The chain always calls adInfo, so ad_unlock_type is always set, and it becomes
        // ad_without when adInfo is left at its null default.
        from(pageName)
            .itemType("短剧")
            .bookId(chapterInfo.bookId)
            .chapterNumber(chapterInfo.chapterId)
            .bookName(chapterInfo.bookName)
            .chapterId(chapterInfo.chapterId)
            .subItemName(chapterInfo.chapterName)
            .length(playTime)
            .likeNum(chapterInfo.likeNum)
            .favorNum(chapterInfo.collNum)
            .duration(duration)
            .playPercent(playPercent)
            .subItemSpeed(playSpeed)
            .videoResolution(videoResolution)
            .collectPerformance(collect)
            .pageInitFirstPlay(firstPlay)
            .isPreloadedPlayer(isPreloadedPlayer)
            .isPlayerPrepared(isPlayerPrepared)
            .videoUrl(chapterInfo.mp4720p)
            .totalChapterNum(totalChapterNum)
            .recordPlayMetrics(vid)
            .adInfo(adInfo)
            .videoType(videoType)
            .report()
    }

    /**
     * Reports an autoplay end from a BookInfo alone. It sets no like, favor, speed or player
     * flags, makes no recordPlayMetrics call, and fixes video_type to 剧封播放.
     */
    fun trackAutoPlayOver(
        bookInfo: BookInfo,
        duration: Long?,
        playPercent: Int?,
        playTime: Long?,
        pageName: String,
        videoResolution: String?
    ) {
        LogUtils.d("AutoPlay", "video_over  实际播放时长:playTime:$duration, 视频总时长:duration $playTime, playPercent $playPercent")
        // Same rule as the other two: a null or zero playTime together with a null or zero
        // playPercent ends the call before any field is written.
        if ((playTime ?: 0) == 0L && (playPercent ?: 0) == 0) {
            LogUtils.e("VideoOverTE", "error playEnd no play return")
            return
        }
        // total_chapter_num is taken from bookInfo.lastChapterId and chapter_number from
        // bookInfo.chapterId.
        from(pageName)
            .itemType("短剧")
            .bookId(bookInfo.bookId)
            .bookName(bookInfo.bookName)
            .chapterId(bookInfo.chapterId)
            .subItemName(bookInfo.chapterName)
            .length(playTime)
            .videoResolution(videoResolution)
            .totalChapterNum(bookInfo.lastChapterId)
            .chapterNumber(bookInfo.chapterId)
            .videoType("剧封播放")
            .duration(duration)
            .playPercent(playPercent)
            .report()
    }

    companion object {
    }
}

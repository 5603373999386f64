package com.dz.business.base.data.bean

import com.dz.business.base.data.BaseBean
import com.dz.business.base.enums.SwitchState
import app.util.DiffItemCallback

/**
 * 书籍信息
 *
 * @property bookId String?
 * @property bookName String?
 * @property chapterId String?      章节id
 * @property chapterName String?    章节名称
 * @property coverWap String?       封面
 * @property chapterImg String?     封面
 * @property author String?         作者
 * @property status Boolean?        是否完结
 * @property iconType Int?          角标类型
 * @property bookTags MutableList<String>?  标签
 * @property introduction String?   简介
 * @property mp4720p String?        视频
 * @property mp4720pStandByUrl MutableList<String>?     备用线路视频列表
 * @property likeStatus Boolean?    点赞状态
 * @property likeNumStr String?     点赞数
 * @property isEnd Boolean          是否为完结标识
 * @property isStart Boolean        是否为开始标识
 * @property bookPosition Int?      表示该剧(视频)在集合中的索引
 * @property switchUrlIndex Int     表示切换url在url集合中的索引
 * @property switchState SwitchState    切换状态
 */
open class BookInfo constructor(
    val bookId: String? = null,             //剧集id
    val bookName: String? = null,           //剧集名
    var bookAlias: String? = null,          //每集别名
    var chapterId: String? = null,          //章节id
    val lastChapterId: String? = null,      //历史观看章节id
    var chapterName: String? = null,        //章节名
    val coverWap: String? = null,           //列表封面图
    val chapterImg: String? = null,         //章节封面
    val author: String? = null,             //作者
    val status: Boolean? = null,            //是否完结true-完结 false-连载中
    var iconType: Int? = null,               //角标标识
    val iconName: String? = null,           //角标文案
    val iconColor: Int? = null,             //角标背景色
    val iconFontColor: Long? = null,        //角标文字颜色
    val bookTags: MutableList<String>? = null,     //剧标签
    val introduction: String? = null,       //简介
    var mp4720p: String? = null,            //720P 视频
    val mp4720pStandByUrl: MutableList<String>? = null,   //720P 备用视频
    var videoInfoList: MutableList<VideoInfo>? = null,   //视频资源
    var likeStatus: Boolean? = false,       //是否点赞 true-点赞中 false-未点赞
    var likeNumStr: String? = null,         //点赞数
    var likeNum: Int? = null,               //点赞数
    var collStatus: Boolean? = null,        //收藏状态
    var collNumStr: String? = null,         //收藏数
    var collNum: Int? = null,         //收藏数
    var isEnd: Boolean = false,
    var isStart: Boolean = false,
    var playerIndex: Int = 0,
    var curDuration: Long = 0,
    var bookPosition: Int? = 0,
    val bookTips: String? = null,
    var switchUrlIndex: Int = -1,
    var switchState: SwitchState = SwitchState.NO_SWITCH,

    var actor: String? = null,              //主演
    var actress: String? = null,            //演员
    var protagonist: String? = null,        //主角
    var playNum: String? = null,            //播放书籍卡中显示
    var recParam: RecParamInfo? = null,     //推荐参数
    var badgeType: Int? = null,             //角标类型
    var badgeName: String? = null,          //角标文案
    var coverPlays: String? = "",
    var videoPath: String? = null,//视频路径
    var bookGradeInfo: BookGradeInfo? = null,
    var autoPlay: Boolean? = null,//是否自动播放
    var playTime: Int? = null,//播放时间
    var muteVoice: Boolean = true,//是否静音中
    var progress: Long? = null,//播放进度
    var playStatus: Int = 0,
) : BaseBean(), DiffItemCallback<BookInfo> {

    /**
     * 书籍状态（0：连载 1：完结）
     *
     * @return Int
     */
    fun getBookStatus() = if (status == true) 1 else 0

    /**
     * 是否已收藏
     *
     * @return Boolean
     */
    fun isCollected() = collStatus == true

    /**
     * 是否点赞
     *
     * @return Boolean
     */
    fun isLiked() = likeStatus == true

    /**
     * 是否以搜索的Rank展示
     */
    var showSearchRank = false

    /**
     * 更新收藏状态
     * @param isCollected Boolean
     */
    fun updateCollectStatus(isCollected: Boolean) {
        // Only the flag changes. collNum and collNumStr keep their old values, so callers must
        // update the counts themselves. A false argument stores false, not null, but isCollected()
        // treats both the same.
        this.collStatus = isCollected
    }

    /**
     * 更新了点赞状态
     * @param isLiked Boolean
     */
    fun updateLikeStatus(isLiked: Boolean) {
        // Only the flag changes. likeNum and likeNumStr are left as they were.
        this.likeStatus = isLiked
    }

    // An item's identity is the chapterId and bookId pair.
    override fun areItemsTheSame(newItem: BookInfo): Boolean {
        // Null equals null here, so two entries lacking both ids count as the same item.
        return newItem.chapterId == this.chapterId && newItem.bookId == this.bookId
    }

    // This uses the same test as areItemsTheSame. A change to likeStatus, collStatus, progress or
    // any other field is never reported as a content change.
    override fun areContentsTheSame(newItem: BookInfo): Boolean {
        return newItem.chapterId == this.chapterId && newItem.bookId == this.bookId
    }

    // No partial-update payload is ever offered; this always returns null.
    override fun getChangePayload(newItem: BookInfo): Any? {
        return null
    }
}

/*
 * Fixed set of business log tags; tag returns the constant's own name, so REWARD writes "REWARD".
 */
package com.dz.business.base.track

/**
 * 业务日志标签，TraceLogger 按标签开关过滤
 */
enum class DzBizLogTag {
    /**
     * Renaming any constant changes the text written to logs, since tag is the enum name.
     */
    AD_LIFECYCLE_TRACE,
    AD_SDK_INIT,
    BOTTOM_TAB_GUIDE,
    HOME_AND_PLAYDETAIL_REVIEW_DIALOG,
    HOME_AUTO_PLAY,
    HOME_RECOMMEND_DIALOG,
    HOME_RED_BAG_DIALOG,
    KOREA_PRIVACY,
    PLAY_DETAIL,
    PLAY_DETAIL_RED_BAG_NOTIFICATION,
    REWARD,
    SIGN_POPDIALOG,
    USER_UNINSTALL_APP,
    WITHDRAW_CASH;

    /**
     * The name written into trace lines.
     */
    val tag: String
        get() = name
}

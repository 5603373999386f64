/*
 * Two player kinds as plain constants: normal and list.
 */
package com.dz.platform.player.config

/**
 * 播放器类型：普通播放器或列表播放器
 */
enum class DzPlayerType {
    PLAYER_TYPE_NORMAL,
    PLAYER_TYPE_LIST
}

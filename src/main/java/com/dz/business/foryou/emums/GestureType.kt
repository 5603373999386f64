package com.dz.business.foryou.emums

/**
 * 播放页手势抬起时的手势类型：长按倍速或其它
 */
enum class GestureType {
    LONG_PRESS,
    UNKNOWN
}

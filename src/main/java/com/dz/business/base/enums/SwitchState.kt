/*
 * The constants are declared in this order, so their ordinals run from 0 to 2.
 */
package com.dz.business.base.enums

/**
 * 播放地址切换状态：未切换、需要切换到备用地址、已切换
 */
enum class SwitchState {
    NO_SWITCH,
    NEED_SWITCH,
    SWITCH_ED
}

package com.dz.business.base.data

import android.view.MotionEvent

/**
 * @description SeekBar 事件参数 bean
 */
data class SeekBarEvent(var contextName: String, var motionEvent: MotionEvent) : BaseBean()

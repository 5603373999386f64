/*
 * SeekBar that refuses a press landing more than 100px horizontally from where the previous
 * gesture was released; every other event goes to the normal seek handling.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

/**
 *  自定义 SeekBar 控件
 */
class DzSeekBar : AppCompatSeekBar {
    /**
     * X of the last ACTION_UP, 0 until one arrives.
     */
    private var lastTouchX = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // 按下位置与上次抬起位置相差超过 100px 时不处理该事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (abs(x - lastTouchX) > 100) {
                    // Declining ACTION_DOWN means the rest of this gesture is not delivered here.
                    return false
                }
            }

            MotionEvent.ACTION_UP -> {
                lastTouchX = x
            }
        }
        return super.onTouchEvent(event)
    }
}

package com.dz.foundation.base.utils

import android.os.Handler
import android.os.Looper

/**
 * One countdown at a time on the main thread. Once a second it reports the seconds left, ending
 * with 0; starting again replaces the running countdown.
 */
class CountdownHelper {

    private val handler = Handler(Looper.getMainLooper())
    private var remain = 0L
    private var onTick: ((Long) -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            remain = (remain - 1).coerceAtLeast(0)
            if (remain > 0) {
                handler.postDelayed(this, 1000)
            }
            onTick?.invoke(remain)
        }
    }

    fun start(seconds: Long, onTick: (Long) -> Unit) {
        stop()
        this.onTick = onTick
        remain = seconds
        handler.postDelayed(tick, 1000)
    }

    fun stop() {
        handler.removeCallbacks(tick)
        onTick = null
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }

    /**
     * Continues a paused countdown; does nothing once it has ended or been stopped.
     */
    fun resume() {
        handler.removeCallbacks(tick)
        if (onTick != null && remain > 0) {
            handler.postDelayed(tick, 1000)
        }
    }

    companion object {
        val instance = CountdownHelper()
    }
}

/*
 * Reports player state changes as ints through one callback. The companion gives readable names
 * for the player kernel's state constants and adds STATE_RELEASED for release.
 */
package dz.player.callback

import com.aliyun.player.IPlayer

fun interface OnStateChangedListener {
    // 播放状态变化回调
    fun onStateChanged(state: Int)

    /**
     * 播放器状态值，与内核状态一致；释放后另报 STATE_RELEASED
     */
    companion object States {
        const val STATE_RELEASED = -1

        // Each of these custom getters reads the IPlayer constant on every access.
        val statePlaying: Int
            get() = IPlayer.started

        val statePaused: Int
            get() = IPlayer.paused

        val stateStopped: Int
            get() = IPlayer.stopped

        val stateCompleted: Int
            get() = IPlayer.completion

        val stateError: Int
            get() = IPlayer.error

        /**
         * 可直接起播的状态：initialized 与 stopped 之间（已准备、播放中、暂停），或已播完
         */
        val states = StateRange(IPlayer.initalized, IPlayer.stopped, IPlayer.completion)
    }

    /**
     * Only stores its three values; it does no comparison itself.
     */
    class StateRange(val lowerBound: Int, val upperBound: Int, val target: Int)
}

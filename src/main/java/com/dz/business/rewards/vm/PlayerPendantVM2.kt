/*
 * Drives the player reward pendant by running a 0 to 100 progress ticker in viewModelScope,
 * exposed as a ProgressState flow, and by recomputing a Boolean visibility flow when playing,
 * paused, hidden or style change. Progress is shared with PlayerPendantGlobal through
 * stageStartTime. That value is read when a round starts and written on every tick and in
 * onCleared, so a new instance resumes where the last one stopped. A finished round reports to
 * PlayerPendantGlobal and then starts the next round from zero. setStyle starts the ticker only if
 * setProgressAllowed(true) was called and no job is active, and cancels it for any other style.
 */
package com.dz.business.rewards.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.kv.RewardsKv
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class PlayerPendantVM2() : ViewModel() {

    companion object {
        private const val TAG = "PlayerPendantVM2"
    }

    sealed class ProgressState { // 密封类表示进度三种状态：空闲、进行中、完成
        object Idle : ProgressState()
        data class Running(val progress: Int, val isPaused: Boolean) : ProgressState()
        object Completed : ProgressState()
    }


    //=================== flow
    private val stateFlow = MutableStateFlow<ProgressState>(ProgressState.Idle) // 当前进度状态流
    private val state = stateFlow.asStateFlow() // 外部观察的状态流

    /**
     * Computed at field init, before init reads the style, so init recomputes it once style is
     * set.
     */
    private val visibleFlow = MutableStateFlow(shouldShowPendant())
    private val visible = visibleFlow.asStateFlow()

    //=================== cache
    private var isPlaying = false // 是否正在播放
    private var isPaused = false  // 是否暂停
    private var isHidden = false  // 是否隐藏
    private var style: PendantStyle? = null
    /**
     * Read only by setStyle, where it gates starting a new ticker; it does not filter ticks once a
     * ticker runs.
     */
    private var isProgressAllowed = false // 控制进度回调是否允许发送
    private var progress: Int = 0         // 当前进度值

    private var progressJob: Job? = null // 协程任务，用于模拟进度动画

    init {
        style = PlayerPendantGlobal.pendantShowStyle.value
        visibleFlow.value = shouldShowPendant()
        progress = PlayerPendantGlobal.stageStartTime
    }


    //=================== internal functions

    fun startProgress() {
        progressJob?.cancel() // 取消之前的任务
        progress = PlayerPendantGlobal.stageStartTime
        val currentCircleEndTime =
            PlayerPendantGlobal.currentCircleTime// 本轮进度阶段结束值
        // 刷新当前金币数量
        PlayerPendantGlobal.refreshGainCoinNum(currentCircleEndTime)
        // 实时计算进度——实时更新ui
        val duration =
            currentCircleEndTime * 10L // 每步间隔毫秒数，共 100 步
        // There is one step per progress point, so a round from 0 to 100 lasts currentCircleTime
        // seconds: with 30, each step waits 300 ms and the full round takes 30 s, while resuming
        // from 40 leaves 60 steps, or 18 s.
        LogUtil.logDebug(TAG, "startProgress currentProgress: $progress, itemTime: $duration")
        progressJob = viewModelScope.launch { // 启动协程
            flow {
                // If stageStartTime is already 100 or more, no step runs and the round completes
                // at once.
                while (progress < 100f) {
                    delay(duration) // 每轮延迟固定间隔
                    progress++
                    emit(progress) // 发送进度值
                }
            }
                .collect {
                    stateFlow.value = ProgressState.Running(it, false) // 更新为运行中状态
                    // Persisting every tick lets a recreated ViewModel or a later startProgress
                    // resume from this value.
                    PlayerPendantGlobal.stageStartTime = it
                    PlayerPendantGlobal.updateClaimProgress(
                        it,
                        currentCircleEndTime
                    )
                }
            LogUtil.logDebug(TAG, "progress completed")

            // 本轮进度，已经完成现在
            stateFlow.value = ProgressState.Completed


            // The round end is reported before the reset, so the next round reads
            // currentCircleTime after onCircleEnd has run.
            PlayerPendantGlobal.onCircleEnd(currentCircleEndTime)
            // 到这里标识本轮进度完成，可以再次开始下轮进度
            resetAndStartProgress()
        }
    }

    /**
     * 重置当前进度并重新开始
     */
    fun resetAndStartProgress() {
        // Zeroing first makes the next round start at 0 instead of the saved position.
        PlayerPendantGlobal.stageStartTime = 0
        startProgress()
    }

    fun cancelProgress() {
        progressJob?.cancel()
        stateFlow.value = ProgressState.Idle // 更新为空闲状态
    }

    // 控制进度是否允许回调
    fun setProgressAllowed(allowed: Boolean) {
        isProgressAllowed = allowed
    }


    // 设置是否正在播放
    fun setPlaying(playing: Boolean) {
        isPlaying = playing
        PlayerPendantGlobal.updateGuideSceneBlocked(!playing)
        updateVisibility()
    }


    // 设置是否暂停—— 暂停时不显示挂件
    fun setPaused(paused: Boolean) {
        isPaused = paused
        updateVisibility()
    }

    // 设置是否隐藏
    fun setHidden(hidden: Boolean) {
        isHidden = hidden
        updateVisibility()
    }

    // 设置当前挂件样式
    // 如果为 IN_PROGRESS，并且允许回调，则自动开始进度动画
    fun setStyle(style: PendantStyle) {
        this.style = style
        updateVisibility() // 样式改变会影响是否显示
        if (this.style == PendantStyle.IN_PROGRESS) {
            // 如果允许进度回调且没有进行中的任务，开始进度
            if (isProgressAllowed && (progressJob == null || !progressJob!!.isActive)) {
                LogUtil.logDebug(TAG, "in progress: $style")

                // 防止之前进度没有归零
                progress = 0
                startProgress()
            }
        } else {
            LogUtil.logDebug(TAG, "not in progress: $style")
            // 如果不是 IN_PROGRESS，取消进度
            cancelProgress()
        }
    }

    // 是否应显示挂件
    fun shouldShowPendant(): Boolean {
        // 全局条件不允许时不显示
        if (!PlayerPendantGlobal.canShowPendant(isPlaying)) return false
        // 根据暂停和隐藏状态决定是否显示
        if (isPaused || isHidden) {
            // Paused or hidden always hides; otherwise only HIDE hides, and a null style counts as
            // visible.
            return false
        }
        // 若 style 是隐藏样式，则隐藏
        return style != PendantStyle.HIDE
    }

    // 手动触发状态更新
    fun updateVisibility() {
        // The global style is refreshed first, so the canShowPendant check below runs after that
        // refresh.
        PlayerPendantGlobal.refreshPendantStyle(isPlaying)
        visibleFlow.value = shouldShowPendant()
        LogUtil.logDebug(TAG, "showPendantResult: ${visible.value}")
    }

    fun showPendant(isDouble: Boolean = false) {
        PlayerPendantGlobal.requestRewardState(fromAnimEnd = isDouble)
    }

    fun getState(): StateFlow<ProgressState> = state // 提供只读状态流

    fun getVisibleFlow(): StateFlow<Boolean> = visible

    fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun onCleared() {
        super.onCleared()
        // Saving the position here lets the next instance's init start from it.
        PlayerPendantGlobal.stageStartTime = progress
    }


    /**
     * Counts user closes per day: a close on the same day as the stored time adds one, and any
     * other day resets the count to 1, so two closes today give 2.
     */
    fun recordShowStats() {
        val nowTimeStamp = System.currentTimeMillis()
        if (DateUtils.isSameDay(nowTimeStamp, RewardsKv.userClosePendantTime)) {
            RewardsKv.userClosePendantNum += 1
        } else {
            RewardsKv.userClosePendantNum = 1
        }
        RewardsKv.userClosePendantTime = nowTimeStamp
        PlayerPendantGlobal.refreshPendantStyle(isPlaying)
        PlayerPendantGlobal.closeByUser()

    }


    /**
     * 获取浮标金币数量，显示使用
     */
    fun getStoredProgress(): Int {
        // Returns the global coin count, not the progress value.
        return PlayerPendantGlobal.gainCoinNum
    }


    /**
     * 终止进度条
     */
    fun stopProgressJob() {
        // Unlike cancelProgress, this leaves the state flow at its last value instead of Idle.
        progressJob?.cancel()
    }


}

/*
 * Decides whether the player pendant shows and drives its looping progress bar. Changing the
 * enabled, hidden or dismissed flag or the style calls refreshResult, which recomputes the
 * visibility flow from PlayerPendantGlobal and these flags. The style setter starts or stops a
 * coroutine that advances progress every 300 ms and publishes it through uiStateFlow. Progress is
 * mirrored into PlayerPendantGlobal.stageStartTime, so a new instance resumes where the last one
 * stopped.
 */
package com.dz.business.rewards.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.kv.RewardsKv
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 用途：播放页挂件状态机（样式、显隐、进度、每日展示控制）。
 */
class PlayerPendantVM : ViewModel() {

    var isEnabled = false
        /**
         * The setter is private, so callers change the flag only through setIsEnabled, and each
         * change refreshes visibility.
         */
        private set(value) {
            field = value
            refreshResult()
        }

    fun setIsEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    private var isHidden = false
        set(value) {
            field = value
            refreshResult()
        }

    fun setIsHidden(hidden: Boolean) {
        isHidden = hidden
    }

    private var isDismissed = false
        set(value) {
            field = value
            refreshResult()
        }

    fun setIsDismissed(dismissed: Boolean) {
        isDismissed = dismissed
    }

    private val _uiStateFlow = MutableStateFlow<UiState>(UiState.Idle)
    val uiStateFlow = _uiStateFlow.asStateFlow()

    // 记录是否在进行进度条显示
    private var progressActive = false

    fun setProgressActive(active: Boolean) {
        progressActive = active
    }

    private var progressJob: Job? = null

    // 记录当前进度值
    private var progress = PlayerPendantGlobal.stageStartTime

    /**
     * init recomputes this value once every field, including style, has been initialized.
     */
    private val _showPendantResultFlow = MutableStateFlow(shouldShowPendant())
    val showPendantResultFlow = _showPendantResultFlow.asStateFlow()

    var style: PendantStyle = PlayerPendantGlobal.pendantShowStyle.value
        set(value) {
            field = value
            refreshResult()
            if (field != PendantStyle.IN_PROGRESS) {
                LogUtil.logDebug("PlayerPendantVM", "not in progress: $field")
                stopProgress()
                return
            }
            if (progressActive && (progressJob == null || progressJob?.isActive == false)) {
                LogUtil.logDebug("PlayerPendantVM", "in progress: $field")
                progress = 0
                startProgress()
            }
        }

    init {
        _showPendantResultFlow.value = shouldShowPendant()
    }

    /**
     * Saves the current progress globally so the next instance of this ViewModel continues from
     * it.
     */
    override fun onCleared() {
        super.onCleared()
        PlayerPendantGlobal.let { global ->
            global.stageStartTime = progress
        }
    }

    /**
     * Reads the global coin count, not the local progress value.
     */
    val savedProgress: Int
        get() = PlayerPendantGlobal.gainCoinNum

    /**
     * Counts user closes per calendar day. If the last close was earlier today the count goes up,
     * for example 2 becomes 3; otherwise it restarts at 1.
     */
    fun recordDailyShow() {
        val currentTimeMillis = System.currentTimeMillis()
        if (DateUtils.isSameDay(currentTimeMillis, RewardsKv.userClosePendantTime)) {
            RewardsKv.userClosePendantNum = RewardsKv.userClosePendantNum + 1
        } else {
            RewardsKv.userClosePendantNum = 1
        }
        RewardsKv.userClosePendantTime = currentTimeMillis
        PlayerPendantGlobal.refreshPendantStyle(isEnabled)
        PlayerPendantGlobal.closeByUser()
    }

    fun setPendantVisible(visible: Boolean = false) {
        // The visible argument is passed on as fromAnimEnd.
        PlayerPendantGlobal.requestRewardState(fromAnimEnd = visible)
    }

    /**
     * Unlike cancelProgress, this also resets the UI to Idle. stageStartTime is kept, so the next
     * start resumes from it.
     */
    private fun stopProgress() {
        progressJob?.cancel()
        _uiStateFlow.value = UiState.Idle
    }

    private fun restartProgress() {
        PlayerPendantGlobal.stageStartTime = 0
        startProgress()
    }

    /**
     * Each tick adds 1 after 300 ms until 100. Starting from 40, the bar takes 60 ticks, about 18
     * s. On completion it emits Completed, resets the global start to 0 and loops, giving a full
     * 30 s cycle.
     */
    fun startProgress() {
        progressJob?.cancel()
        progress = PlayerPendantGlobal.stageStartTime
        progressJob = viewModelScope.launch {
            flow {
                while (progress < 100) {
                    delay(300)
                    progress += 1
                    emit(progress)
                }
            }.collect {
                LogUtil.logDebug("PlayerPendantVM", "progress: $it")
                _uiStateFlow.value = UiState.Running(it, false)
                PlayerPendantGlobal.stageStartTime = it
            }
            LogUtil.logDebug("PlayerPendantVM", "progress completed")
            _uiStateFlow.value = UiState.Completed
            restartProgress()
        }
    }

    /**
     * Stops ticking but leaves uiStateFlow at its last Running value.
     */
    fun cancelProgress() {
        progressJob?.cancel()
    }

    fun refreshResult() {
        PlayerPendantGlobal.refreshPendantStyle(isEnabled)
        _showPendantResultFlow.value = shouldShowPendant()
        LogUtil.logDebug("PlayerPendantVM", "showPendantResult: ${showPendantResultFlow.value}")
    }

    /**
     * The pendant shows only if the global check passes, it is neither hidden nor dismissed, and
     * the style is not HIDE.
     */
    private fun shouldShowPendant(): Boolean {
        if (!PlayerPendantGlobal.canShowPendant(isEnabled)) {
            return false
        }
        if (isHidden || isDismissed) {
            return false
        }
        if (style == PendantStyle.HIDE) {
            return false
        }
        return true
    }

    sealed class UiState {
        object Idle : UiState()
        data class Running(val progress: Int, val isPaused: Boolean = false) : UiState()
        object Completed : UiState()
    }

    companion object {
    }
}

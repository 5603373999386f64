/*
 * Tracks a playback page's coin pendant: config, reward stages, watched time and guide popups,
 * published to the UI through StateFlows. onPlayStart opens a play segment, and recordPlayEnd
 * closes it into playTimeMap while adding whole seconds to stateCurrentTime. requestRewardState
 * uploads playTimeMap on an IO task. Its response replaces the stage list and derives the current
 * stage, circle, stage end time and displayed coins from the server's totalReadTime. Between
 * responses, updateClaimProgress and onCircleEnd turn UI progress (0-100 per circle) into seconds
 * in lastPeriodTime. Guide popups are gated by style 3, guideSceneEnabled, pendant visibility and
 * a set of task indexes already shown.
 */
package com.dz.business.rewards.vm

import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.base.detail.data.BadgeGuideCashOutVo
import com.dz.business.base.detail.data.RewardStageBean
import com.dz.business.base.load.DBHelper
import com.dz.business.base.splash.data.CoinPendantConfig
import com.dz.business.rewards.data.PlayTimeInfo
import com.dz.business.rewards.data.UploadTimeInfo
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DateUtils
import com.dz.foundation.base.utils.LogUtils
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import app.util.GsonHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.rewards.kv.RewardsKv

/**
 * 二级播放页挂件 领取金币进度
 */
object PlayerPendantGlobal {
    /**
     * 配置
     */
    private var config: CoinPendantConfig? = null

    /**
     * 阶段奖励列表
     */
    private var stageList: List<RewardStageBean>? = null

    /**
     * 当前挂件状态
     */
    private val _pendantShowStyle = MutableStateFlow(calcPendantStyle())
    /**
     * Evaluated during object initialization, when config and stageList are still null, so the
     * first value is always HIDE until updateConfig or a response recomputes it.
     */
    val pendantShowStyle = _pendantShowStyle.asStateFlow()

    /**
     * 已领取和当前阶段已获得的金币数
     */
    private val _claimedCoinState = MutableStateFlow(0)
    /**
     * Written by updateClaimProgress and the request callback: the coins of status-2 stages, plus
     * the earned share of the current stage except where style suppresses it.
     */
    val claimedCoinFlow = _claimedCoinState.asStateFlow()

    /**
     * 是否有可领取的阶段 1 有 0 没有
     */
    private val _claimEnableState = MutableStateFlow(0)
    /**
     * Kept in step with stageList by updateStageListState; while it is 1, updateClaimProgress
     * stops converting progress.
     */
    val claimEnableFlow = _claimEnableState.asStateFlow()

    /**
     * 金币展示状态 1 展示 0 不展示
     */
    private val _coinsShowState = MutableStateFlow(0)
    /**
     * Set only in the request callback, from whether the current stage is the first one or a stage
     * is claimable.
     */
    val coinsShowFlow = _coinsShowState.asStateFlow()

    /**
     * 引导挂件状态
     */
    private val _guideState = MutableStateFlow(GuidePendantState())
    val guideState = _guideState.asStateFlow()

    /**
     * 已展示过引导的任务下标
     */
    private val shownGuideTaskIndexes = mutableSetOf<Int>()

    /**
     * 当前循环次数 1开始
     */
    var currentCircle = 1

    /**
     * 当前周期的播放进度（0-100）
     */
    var stageStartTime = 0

    /**
     * 每个周期可获得的金币数
     */
    var gainCoinNum = 0
        /**
         * Set by refreshGainCoinNum and, for style 1, by the request callback as coins earned per
         * 30 seconds of the current stage.
         */
        private set

    /**
     * 当前挂件 当前阶段结束时间 秒
     */
    var stateEndTime = 0
        /**
         * Cumulative read time, in seconds, that ends the current stage, taken from the matched
         * stage's readTime; 0 when no stage is left or the list is null.
         */
        private set

    /**
     * 当前阶段时间 秒
     */
    var stateCurrentTime = 0
        /**
         * Grows by whole seconds in recordPlayEnd and is overwritten by the server's
         * totalReadTime; reaching stateEndTime lets an animation-end request bypass the two-minute
         * throttle.
         */
        private set

    /**
     * 上次请求时间 毫秒
     */
    private var lastRequestTime = 0L

    /**
     * 当前正在进行的阶段
     */
    var currentStage: RewardStageBean? = null

    /**
     * 上次循环结束 用户已完成的进度 单位 秒
     */
    var lastPeriodTime: Int = 0

    /**
     * 上次结算时的播放进度（0-100）
     */
    private var lastSettledProgress: Int = 0

    /**
     * 上次周期结束后的进度基准（0-100）
     */
    var lastPeriodBaseProgress: Int = 0

    /**
     * 提现引导信息
     */
    private var badgeGuideCashOut: BadgeGuideCashOutVo? = null

    /**
     * 是否正在请求进度
     */
    var isRequestProgressing = false

    /**
     * 引导场景是否可用
     */
    private var guideSceneEnabled = false

    /**
     * 上次展示免广告引导的时间 毫秒
     */
    private var lastAdFreeGuideTime = 0L

    /**
     * 当前播放信息
     */
    private val currentPlayTimeInfo = PlayTimeInfo()

    /**
     * 上报 每次关闭播放统计
     */
    val playTimeMap: MutableList<UploadTimeInfo> = ArrayList()

    /**
     * 当前循环的时长
     */
    val currentCircleTime: Int
        get() {
            // Looked up on every read, so it follows currentCircle as onCircleEnd increments it.
            val circleTime = getCircleTime(currentCircle)
            LogUtils.i("PlayerPendantGlobal", "getCurrentCircleTime currentCircle $currentCircle circleTime $circleTime")
            return circleTime
        }

    /**
     * 挂件图片
     */
    val pendantImg: String
        get() = config?.img ?: ""
    /**
     * Daily cap on user closes checked by canShowPendant; defaults to 3 without config.
     */
    val maxShowTimes: Int
        get() = config?.maxShowTimes ?: 3
    /**
     * Empty string when no config is loaded.
     */
    val operationName: String
        get() = config?.operationName ?: ""
    /**
     * Defaults to true without config, but canShowPendant already refuses a null config.
     */
    val isShowInForYou: Boolean
        get() = config?.showInForYou ?: true
    /**
     * Defaults to true when no config is loaded.
     */
    val isShowInFullScreen: Boolean
        get() = config?.showInFullScreen ?: true
    /**
     * Minutes the pendant stays hidden after a user close; default 10.
     */
    val showIntervals: Int
        get() = config?.showIntervals ?: 10
    /**
     * Style values tested in this object are 1, 2 and 3; 2 skips reward requests, and 3 enables
     * guides and withholds the partial coin share for stages after the first.
     */
    val style: Int
        get() = config?.style ?: 0

    /**
     * 是否是当前阶段第一个
     */
    val isCurrentStageFirst
        get() = (currentStage != null && stageList?.firstOrNull() == currentStage)

    /**
     * 是否正在展示引导
     */
    val isGuideShowing: Boolean
        get() = _guideState.value.type != GuidePendantType.NONE

    /**
     * Checks run in a fixed order: no config hides the pendant, style 2 forces the image style,
     * and any in-progress stage (status 1) wins over a claimable one (status 2). For example,
     * stages with statuses [2, 1] give IN_PROGRESS. A null or empty list, or one with neither
     * status, gives IMG_COMPLETED.
     */
    fun calcPendantStyle(): PendantStyle {
        if (config == null) {
            return PendantStyle.HIDE
        }
        if (style == 2) {
            return PendantStyle.IMG_CONFIG
        }
        val stage = stageList?.firstOrNull { it.status == 1 }
        if (stage != null) {
            return PendantStyle.IN_PROGRESS
        }
        val toClaim = stageList?.firstOrNull { it.status == 2 }
        val style = if (toClaim != null) PendantStyle.TO_CLAIM else PendantStyle.IMG_COMPLETED
        LogUtils.d("PlayerPendantGlobal", "pendantShowStyle : $style")
        return style
    }

    /**
     * Closes the open play segment only when bookId and chapterId match the segment started by
     * onPlayStart; mismatches are logged and ignored. keepPlaying selects resetEnd instead of
     * reset, which requestRewardState uses to flush time mid-playback.
     */
    fun recordPlayEnd(bookId: String?, chapterId: String?, keepPlaying: Boolean = false) {
        LogUtils.d("PlayerPendantGlobal", "playEnd bookId : $bookId chapterId :$chapterId ")
        if (TextUtils.isEmpty(bookId).not() && TextUtils.isEmpty(chapterId).not()) {
            if (TextUtils.equals(currentPlayTimeInfo.bookId, bookId).not()) {
                LogUtils.e("PlayerPendantGlobal", "playEnd return currentPlayTimeInfo.bookId ${currentPlayTimeInfo.bookId}, chapterId: $bookId")
                return
            }
            if (TextUtils.equals(currentPlayTimeInfo.chapterId, chapterId).not()) {
                LogUtils.e("PlayerPendantGlobal", "playEnd return currentPlayTimeInfo.chapterId ${currentPlayTimeInfo.chapterId}, chapterId: $chapterId")
                return
            }
            val endTime = System.currentTimeMillis()

            LogUtils.i("PlayerPendantGlobal", "currentTimeMills $endTime currentPlayTimeInfo.startTime ${currentPlayTimeInfo.startTime}  ")
            // startTime is force-unwrapped, so a segment must have been opened first. Segments
            // shorter than 1000 ms are dropped without adding time.
            if (endTime - currentPlayTimeInfo.startTime!! < 1 * 1000L) {
                LogUtils.e("PlayerPendantGlobal", "时间小于1s 不记录")
                if (keepPlaying.not()) {
                    currentPlayTimeInfo.reset()
                }
                return
            }
            // A segment that spans midnight is discarded whole rather than split between the two
            // days.
            if (DateUtils.isSameDay(endTime, currentPlayTimeInfo.startTime!!)
                    .not()
            ) {
                LogUtils.e("PlayerPendantGlobal", "观看时间跨天 丢弃 ${currentPlayTimeInfo.bookId}, chapterId: $bookId")
                if (keepPlaying) {
                    currentPlayTimeInfo.resetEnd()
                } else {
                    currentPlayTimeInfo.reset()
                }
                return
            }
            currentPlayTimeInfo.endTime = endTime
            currentPlayTimeInfo.duration =
                currentPlayTimeInfo.endTime!! - currentPlayTimeInfo.startTime!!
            // Integer division truncates, so a segment of 2.9 s adds 2 s to stateCurrentTime,
            // while the record keeps the full millisecond duration.
            stateCurrentTime += (currentPlayTimeInfo.duration / 1000).toInt()
            LogUtils.d("PlayerPendantGlobal", "  currentPlayTimeInfo.duration : ${currentPlayTimeInfo.duration}  stateCurrentTime:$stateCurrentTime  stateEndTime:$stateEndTime")
            // The record is built before the reset below, because the reset clears the fields it
            // copies.
            val info = UploadTimeInfo.fromPlayTimeInfo(currentPlayTimeInfo)
            if (keepPlaying) {
                currentPlayTimeInfo.resetEnd()
            } else {
                currentPlayTimeInfo.reset()
            }
            // Entries are matched with UploadTimeInfo's equals. A match accumulates duration and
            // ORs isBookRead instead of adding a second entry, so one record exists per equal key
            // until an upload removes it.
            if (playTimeMap.contains(info)) {
                val index = playTimeMap.indexOf(info)
                val find = playTimeMap[index]
                find.duration = find.duration + info.duration
                find.isBookRead = find.isBookRead || info.isBookRead
                LogUtils.d("PlayerPendantGlobal", "contains  add  this.duration : ${find.duration}")
            } else {
                playTimeMap.add(info)
            }
        } else {
            LogUtils.e("PlayerPendantGlobal", "playEnd  null  bookId $bookId,   chapterId: $chapterId")
        }

    }

    /**
     * A null book id leaves the previous segment untouched. isFirstPlay is stored as isBookRead on
     * the segment.
     */
    fun onPlayStart(detailBookId: String?, detailChapterId: String?, isFirstPlay: Boolean) {
        LogUtils.d("PlayerPendantGlobal", "playStart bookId : $detailBookId chapterId :$detailChapterId ")
        if (detailBookId != null) {
            currentPlayTimeInfo.reset(
                detailBookId, detailChapterId, startTime = System.currentTimeMillis(), isBookRead = isFirstPlay
            )

        }

    }

    /**
     * Persisted counter that isUnderGuideMaxTimes compares against the server's guideMaxTimes.
     */
    fun incrementWithdrawGuideCount() {
        RewardsKv.withdrawGuideShowNum =
            RewardsKv.withdrawGuideShowNum + 1
    }

    /**
     * Linear share of the stage's coins for the given seconds, for example 50 coins, 30 s and
     * needReedTime 60 give 25. needReedTime must be non-zero, and it is set by the request
     * callback before currentStage is assigned.
     */
    fun refreshGainCoinNum(time: Int) {
        val stage = currentStage ?: return
        gainCoinNum = stage.coins * time / stage.needReedTime
        LogUtils.i("PlayerPendantGlobal", "refreshGainCoinNum currentCircle${currentCircle} currentTime ${time} gainCoinNum $gainCoinNum currentStage!!.needReedTime ${stage.needReedTime} currentStage!!.coins ${stage.coins}")

    }

    /**
     * Applies only while nothing is claimable and the current stage is the first one. Progress is
     * converted to seconds relative to the last settled point and added to lastPeriodTime to test
     * the stage threshold.
     */
    fun updateClaimProgress(progress: Int, circleTime: Int) {
        if (_claimEnableState.value == 1) return
        if (isCurrentStageFirst) {
            val stage = currentStage ?: return
            // Progress below the settled point means a new circle or a seek back, so both
            // baselines restart at 0.
            if (progress < lastSettledProgress) {
                lastSettledProgress = 0
                lastPeriodBaseProgress = 0
            }
            // 进度条换算成时间差
            val newTime = (progress - lastSettledProgress) * circleTime / 100
            val cumulativeReadTime = lastPeriodTime + newTime
            // On reaching the stage's cumulative readTime, the progress is settled and the stage
            // is marked claimable (status 2) locally. An animation-end request then fetches server
            // state, which is dropped if a request is already in flight.
            if (cumulativeReadTime >= stage.readTime) {
                lastPeriodTime = cumulativeReadTime
                lastSettledProgress = progress
                lastPeriodBaseProgress = progress.coerceIn(0, 100)
                stage.status = 2
                requestRewardState(fromAnimEnd = true)
                return
            }
            // Claimable totals plus the partial share of this stage. For example, coins 50,
            // needReedTime 60, readTime 120 and cumulativeReadTime 90 give 50 * 30 / 60 = 25.
            _claimedCoinState.value = claimedCoinTotal() + stage.coins * (stage.needReedTime - (stage.readTime - cumulativeReadTime)) / stage.needReedTime
        }
    }

    /**
     * Hiding also clears any guide, so a guide never stays up over a hidden pendant.
     */
    fun refreshPendantStyle(isForYou: Boolean) {
        if (canShowPendant(isForYou).not()) {
            _pendantShowStyle.value = PendantStyle.HIDE
            resetGuideState()
        } else {
            _pendantShowStyle.value = calcPendantStyle()
        }
    }

    /**
     * Uploads accumulated play time and refreshes stage state from the response. Animation-end
     * calls are throttled, while explicit and close calls always go through.
     */
    fun requestRewardState(fromAnimEnd: Boolean = false, isClose: Boolean = false) {
        // Style 2 shows only a configured image and never requests progress.
        if (style == 2) {
            return
        }
        LogUtils.e("PlayerPendantGlobal", "requestRewardState  fromAnimEnd $fromAnimEnd  isRequestProgressing $isRequestProgressing  isClose $isClose")

        // Only animation-end calls are dropped while a request is in flight; other callers start
        // another request.
        if (isRequestProgressing && fromAnimEnd) {
            return
        }
        // Flushes the running segment into playTimeMap with keepPlaying, so the current playback
        // keeps being timed after the upload.
        recordPlayEnd(currentPlayTimeInfo.bookId, currentPlayTimeInfo.chapterId, true)
        val currentTime = SystemClock.elapsedRealtime()
        // SystemClock.elapsedRealtime is monotonic, so clock changes do not affect the 120000 ms
        // (two minute) throttle. Reaching stateEndTime also bypasses it.
        if (isClose || fromAnimEnd.not() || (currentTime - lastRequestTime) >= 120000L || stateCurrentTime >= stateEndTime) {
            lastRequestTime = currentTime
            // Realigns the progress baseline with stageStartTime before the response resets
            // lastPeriodTime.
            lastSettledProgress = stageStartTime
            // A close with nothing recorded makes no request, so stage state is not refreshed.
            if (isClose && playTimeMap.size == 0) {
                LogUtils.d("PlayerPendantGlobal", "requestRewardState isClose playTimeMap is empty, return ")
                return
            }
            LogUtils.d("PlayerPendantGlobal", "requestRewardState rewardStateRequest playTimeMap ${GsonHelper.toJson(playTimeMap)}")
            TaskManager.ioTask {
                val postDate = DBHelper.getPostDate()
                isRequestProgressing = true
                // Snapshot of the list and of each duration at send time. Records added or grown
                // during the request are then not lost when the sent ones are cleared.
                val uploadList = ArrayList(playTimeMap)
                val uploadDurations = uploadList.map { it.duration }
                RewordsNetWork.get().rewardStateRequest().withBookReads(uploadList, postDate)
                    .onSuccess { model ->
                        if (model.isSuccess()) {
                            LogUtils.i("PlayerPendantGlobal", " 1040 clear")
                            // Sent entries are removed only after a successful response; otherwise
                            // they are sent again with the next request.
                            uploadList.forEachIndexed { i, info ->
                                if (info.duration == uploadDurations[i]) {
                                    // Removal is by identity and only when the entry did not grow
                                    // while the request was in flight.
                                    playTimeMap.removeAll { it === info }
                                } else {
                                    // The entry grew during the request, so only the unsent
                                    // remainder is kept, for example 40 sent and 55 now leaves 15.
                                    info.duration = info.duration - uploadDurations[i]
                                }
                            }
                        }
                        // Cleared even when the model is not successful; onError clears it too.
                        isRequestProgressing = false
                        val data = model.data ?: return@onSuccess
                        // The stage list is replaced first because everything below reads
                        // stageList and claimedCoinTotal.
                        updateStageListState(data.stageReadList)
                        badgeGuideCashOut = data.badgeGuideCashOutVo
                        // A close stops after refreshing stages: no current-stage derivation and
                        // no guide.
                        if (isClose) {
                            LogUtils.i("PlayerPendantGlobal", "isClose  1040 clear")
                            currentPlayTimeInfo.reset()
                            return@onSuccess
                        }
                        LogUtils.i("PlayerPendantGlobal", "data.totalReadTime ${data.totalReadTime}")
                        val totalReadTime = data.totalReadTime?.toInt()
                        if (totalReadTime != null) {
                            // Stage readTime values are cumulative seconds, so the first stage
                            // above the total is the one in progress. For example, readTime [60,
                            // 180, 300] and total 100 select 180 at index 1.
                            val findStage = stageList?.firstOrNull { stage -> stage.readTime > totalReadTime }
                            val stage = stageList
                            when {
                                stage == null -> {
                                    stateEndTime = 0
                                    stateCurrentTime = 0
                                    lastPeriodBaseProgress = 0
                                    return@onSuccess
                                }
                                // Every stage's readTime is at or below the total, so only
                                // claimable coins are shown and the timers are zeroed.
                                findStage == null -> {
                                    stateEndTime = 0
                                    stateCurrentTime = 0
                                    lastPeriodBaseProgress = 0
                                    _claimedCoinState.value = claimedCoinTotal()
                                    LogUtils.d("PlayerPendantGlobal", "所有任务已经完成  _claimedCoinState.value ${_claimedCoinState.value} ")
                                    _coinsShowState.value = if (_claimEnableState.value == 1 && _claimedCoinState.value > 0) 1 else 0
                                }
                                else -> {
                                    //设置当前
                                    stateEndTime = findStage.readTime
                                    stateCurrentTime = totalReadTime
                                    // Recomputes the circle from the server total instead of
                                    // trusting locally incremented circles.
                                    currentCircle = calcCircleForTime(totalReadTime)
                                    LogUtils.i("PlayerPendantGlobal", "接口返回 stageCurrentTime $stateCurrentTime stageEndTime $stateEndTime  currentCircle $currentCircle")
                                    lastPeriodTime = totalReadTime
                                    // lastPeriodTime now equals the server total, and progress
                                    // measured from stageStartTime is added on top of it by
                                    // updateClaimProgress.
                                    lastPeriodBaseProgress = stageStartTime.coerceIn(0, 100)
                                    LogUtils.e("PlayerPendantGlobal", "接口返回 stageCurrentTime $stateCurrentTime stageEndTime $stateEndTime lastPeriodBaseProgress $lastPeriodBaseProgress")
                                    val index = stage.indexOf(findStage)
                                    // 上一个结束时间差
                                    val readTime = if (index > 0) (findStage.readTime - stage[index - 1].readTime) else findStage.readTime
                                    // Mutates the shared bean, so updateClaimProgress and
                                    // refreshGainCoinNum read this per-stage length. In the
                                    // example above it is 180 - 60 = 120.
                                    findStage.needReedTime = readTime
                                    currentStage = findStage
                                    if (style == 1) {
                                        // Coins per 30 seconds, for example 50 coins over 120 s
                                        // give 12.
                                        gainCoinNum = findStage.coins * 30 / readTime
                                    }
                                    val b = isCurrentStageFirst
                                    // Seconds already spent in this stage times its coins over its
                                    // length, for example 50 * (120 - (180 - 100)) / 120 = 16.
                                    val earedCoins = findStage.coins * (readTime - (findStage.readTime - totalReadTime)) / readTime
                                    // Style 1, and style 3 for stages after the first, show only
                                    // claimable totals; otherwise the partial share is added.
                                    if (style == 1) {
                                        _claimedCoinState.value = claimedCoinTotal()
                                    } else if (style == 3 && b.not()) {   //托管模式 不做任何奖励提示
                                        _claimedCoinState.value = claimedCoinTotal()
                                    } else {
                                        _claimedCoinState.value = claimedCoinTotal() + earedCoins
                                    }
                                    // Coins stay visible for the first stage, or whenever
                                    // something can be claimed.
                                    _coinsShowState.value = if (b || _claimEnableState.value == 1) 1 else 0

                                    LogUtils.e("PlayerPendantGlobal", " _coinsShowState.value ${_coinsShowState.value} earedCoins $earedCoins stage.coins${findStage.coins} _claimedCoinState.value ${_claimedCoinState.value}  gainCoinNum ${gainCoinNum}   readTime ${readTime}  stage.readTime ${findStage.readTime} totalReadTime $totalReadTime ")
                                }
                            }
                        }

                        LogUtils.e("PlayerPendantGlobal", " fromAnimEnd $fromAnimEnd ")
                        // Only animation-end requests may trigger the withdraw guide.
                        if (fromAnimEnd) {
                            tryShowWithdrawGuide()
                        }
                    }
                    .onError { isRequestProgressing = false }
                    .doRequest()
            }
        }
    }


    /**
     * Restarts timing of the open segment without closing it.
     */
    fun resetPlayStart() {
        LogUtils.i("PlayerPendantGlobal", "resetStart")
        currentPlayTimeInfo.resetStartTime()
    }

    private fun updateStageListState(state: List<RewardStageBean>?) {
        // Assigned before the recomputations, which both read stageList.
        stageList = state
        _pendantShowStyle.value = calcPendantStyle()
        _claimEnableState.value = hasClaimableStage()
        LogUtils.d("PlayerPendantGlobal", "stateList   pendantShowStyle ${pendantShowStyle.value} _claimEnableState.value ${_claimEnableState.value}")
    }

    /**
     * Shows the ad-free countdown guide at most once per debounceWindowMs. It uses taskIndex -1
     * and does not touch shownGuideTaskIndexes, so it can repeat once the window passes.
     */
    fun tryShowAdFreeGuide(debounceWindowMs: Long): Boolean {
        if (!(guideSceneEnabled && style == 3)) {
            LogUtils.d("PlayerPendantGlobal", "tryShowAdFreeGuide return: guideSceneEnabled=$guideSceneEnabled, style=$style")
            return false
        }
        if (_pendantShowStyle.value == PendantStyle.HIDE || isGuideShowing) {
            LogUtils.d("PlayerPendantGlobal", "tryShowAdFreeGuide return: pendantShowStyle=${_pendantShowStyle.value}, isGuideShowing=$isGuideShowing, guideType=${_guideState.value.type}")
            return false
        }
        val now = SystemClock.elapsedRealtime()
        if (now - lastAdFreeGuideTime < debounceWindowMs) {
            LogUtils.d("PlayerPendantGlobal", "tryShowAdFreeGuide return: debounce active, interval=${now - lastAdFreeGuideTime}, threshold=$debounceWindowMs")
            return false
        }
        lastAdFreeGuideTime = now
        _guideState.value = GuidePendantState(GuidePendantType.AD_FREE_COUNTDOWN, -1, 0)
        LogUtils.d("PlayerPendantGlobal", "tryShowAdFreeGuide success: guideType=${_guideState.value.type}, debounceWindowMs=$debounceWindowMs")
        return true
    }

    /**
     * Marks taskIndex as shown before emitting, so each index produces at most one guide per
     * shownSet. The caller owns the set.
     */
    fun tryShowGuide(
        type: GuidePendantType,
        taskIndex: Int,
        coinSnapshot: Int,
        shownSet: MutableSet<Int>,
        durationMs: Long
    ): Boolean {
        if (!canShowGuide(taskIndex, shownSet)) {
            return false
        }
        shownSet.add(taskIndex)
        _guideState.value = GuidePendantState(type, taskIndex, coinSnapshot, SystemClock.elapsedRealtime(), durationMs)
        return true
    }

    /**
     * 已完成待领取阶段的金币总数
     */
    private fun claimedCoinTotal(): Int {
        // Null or empty list gives 0.
        return stageList?.filter { it.status == 2 }?.sumOf { it.coins } ?: 0
    }

    /**
     * Shows the withdraw guide when the server status is 4, the persisted show count is under its
     * cap and total coins reach the minimum. The guide is tied to the last claimable stage index.
     */
    fun tryShowWithdrawGuide(): Boolean {
        val vo = badgeGuideCashOut
        if (vo == null) {
            LogUtils.d("PlayerPendantGlobal", "tryShowWithdrawGuide return: badgeGuideCashOutVo is null")
            return false
        }
        if (vo.status != 4) {
            LogUtils.d("PlayerPendantGlobal", "tryShowWithdrawGuide return: invalid status=${vo.status}")
            return false
        }
        if (!isUnderGuideMaxTimes(vo.guideMaxTimes)) {
            LogUtils.d("PlayerPendantGlobal", "tryShowWithdrawGuide return: guideMaxTimes reached, current=${RewardsKv.withdrawGuideShowNum}, max=${vo.guideMaxTimes}")
            return false
        }
        // Server-side coins plus locally claimable ones; missing values count as 0.
        val totalCoins = (vo.coins ?: 0) + claimedCoinTotal()
        val minWithdrawGold = vo.minWithdrawGold ?: 0
        LogUtils.d("PlayerPendantGlobal", "tryShowWithdrawGuide  totalCoins=$totalCoins < minWithdrawGold=$minWithdrawGold")
        if (totalCoins < minWithdrawGold) {
            LogUtils.d("PlayerPendantGlobal", "tryShowWithdrawGuide return: totalCoins=$totalCoins < minWithdrawGold=$minWithdrawGold")
            return false
        }
        // 最后一个待领取阶段的下标
        val taskIndex = stageList?.indices?.lastOrNull { stageList?.getOrNull(it)?.status == 2 }
        if (taskIndex != null) {
            // secondDur is in seconds, for example 3 gives 3000 ms; missing or non-positive values
            // give 5000 ms.
            val durationMs = vo.secondDur?.takeIf { it > 0 }?.let { it * 1000L } ?: 5000L
            val shown = tryShowGuide(GuidePendantType.WITHDRAW, taskIndex, totalCoins, shownGuideTaskIndexes, durationMs)
            if (!shown) {
                LogUtils.e("PlayerPendantGlobal", "tryShowWithdrawGuide return: tryShowGuide failed, taskIndex=$taskIndex")
            }
            LogUtils.i("PlayerPendantGlobal", "tryShowWithdrawGuide 展示任务完成 ")
            // The event is reported and the count increased only when the guide really appeared.
            if (shown) {
                DzTrackEvents.get().showOperation().opPos("二级播放页挂件")
                    .opType("功能").opName("挂件异化").report()
                incrementWithdrawGuideCount()
            }
            return shown
        }
        LogUtils.d("PlayerPendantGlobal", "tryShowWithdrawGuide return: no status==2 task found")
        return false
    }

    /**
     * 是否有可领取的阶段 1 有 0 没有
     */
    fun hasClaimableStage(): Int {
        // Returned as 1 or 0 to match the Int StateFlow it feeds.
        return if (stageList?.any { it.status == 2 } == true) 1 else 0
    }

    /**
     * Recomputes the style but does not apply canShowPendant; refreshPendantStyle does that.
     */
    fun updateConfig(config: CoinPendantConfig?) {
        this.config = config
        _pendantShowStyle.value = calcPendantStyle()
    }

    /**
     * 根据累计观看时间计算当前所在循环
     */
    private fun calcCircleForTime(totalTime: Int): Int {
        // Adds circle lengths until the sum passes totalTime. For example, with 30 s circles and
        // total 65, the sums are 30, 60 and 90, so the result is circle 3. The loop stops at 100
        // or on a non-positive length.
        var sum = 0
        var circle = 1
        while (circle < 100) {
            val circleTime = getCircleTime(circle)
            if (circleTime <= 0) {
                break
            }
            sum += circleTime
            if (sum > totalTime) {
                break
            }
            circle++
        }
        return circle
    }

    /**
     * Blocking also clears a guide on screen; unblocking only re-enables future guides.
     */
    fun updateGuideSceneBlocked(blocked: Boolean) {
        guideSceneEnabled = !blocked
        if (blocked) {
            resetGuideState()
        }
    }

    /**
     * Requires style 3, an enabled scene, a visible pendant, a non-negative index not yet shown,
     * and no guide currently up.
     */
    fun canShowGuide(taskIndex: Int, shownSet: Set<Int>): Boolean {
        if (!(guideSceneEnabled && style == 3)) {
            LogUtils.d("PlayerPendantGlobal", "canShowGuide return: guideSceneEnabled=$guideSceneEnabled, style=$style")
            return false
        }
        if (_pendantShowStyle.value == PendantStyle.HIDE) {
            LogUtils.d("PlayerPendantGlobal", "canShowGuide return: pendantShowStyle is HIDE")
            return false
        }
        if (taskIndex < 0 || shownSet.contains(taskIndex)) {
            LogUtils.d("PlayerPendantGlobal", "canShowGuide return: invalid or shown taskIndex=$taskIndex, shown=${shownSet.contains(taskIndex)}")
            return false
        }
        if (isGuideShowing) {
            LogUtils.d("PlayerPendantGlobal", "canShowGuide return: guide already showing, guideType=${_guideState.value.type}")
            return false
        }
        return true
    }

    /**
     * Has a side effect: on a day after the last close it resets the persisted close count to 0.
     */
    fun canShowPendant(isForYou: Boolean): Boolean {
        if (config == null) {
            LogUtils.e("PlayerPendantGlobal", "canShowPendant false mConfig == null")
            return false
        }
        if (isForYou && !isShowInForYou) {
            LogUtils.e("PlayerPendantGlobal", "canShowPendant false isForU && !showInForYou")
            return false
        }
        val currentTime = System.currentTimeMillis()
        // showIntervals minutes in milliseconds, for example 10 gives 600000.
        if (RewardsKv.userClosePendantTime > 0L && currentTime - RewardsKv.userClosePendantTime < showIntervals * 60000) {
            LogUtils.e("PlayerPendantGlobal", "canShowPendant false currentTime - RewardsKV.userClosePendantTime < (showIntervals * 60 * 1000)")
            return false
        }
        if (DateUtils.isSameDay(currentTime, RewardsKv.userClosePendantTime)) {
            LogUtils.d("PlayerPendantGlobal", "canShowPendant same day RewardsKV.userClosePendantNum ${RewardsKv.userClosePendantNum} maxShowTimes $maxShowTimes")
            // Counts user closes on the same calendar day as the last close, compared against
            // maxShowTimes.
            if (RewardsKv.userClosePendantNum >= maxShowTimes) {
                LogUtils.e("PlayerPendantGlobal", "canShowPendant false RewardsKV.userClosePendantNum >= maxShowTimes")
                return false
            }
        } else {
            LogUtils.d("PlayerPendantGlobal", "canShowPendant not same day ")
            RewardsKv.userClosePendantNum = 0
        }
        return true
    }

    /**
     * 提现引导展示次数是否未达上限
     */
    fun isUnderGuideMaxTimes(guideMaxTimes: Int?): Boolean {
        // A null or non-positive cap means no limit.
        val maxTimes = guideMaxTimes?.takeIf { it > 0 } ?: return true
        return RewardsKv.withdrawGuideShowNum < maxTimes
    }

    /**
     * Credits the unplayed rest of the circle as watched time. For example, circleTime 30 and base
     * progress 40 give 30 * 60 / 100 = 18 s; then baselines reset and the next circle begins.
     */
    fun onCircleEnd(circleTime: Int) {
        val remainPercent = (100 - lastPeriodBaseProgress).coerceIn(0, 100)
        val addTime = circleTime * remainPercent / 100
        lastPeriodTime += addTime
        lastSettledProgress = 0
        lastPeriodBaseProgress = 0
        currentCircle++
        LogUtils.d("PlayerPendantGlobal", "circleEnd currentCircle $currentCircle lastPeriodTime $lastPeriodTime addTime $addTime remainPercent $remainPercent")
    }

    fun resetGuideState() {
        // Skips emitting when no guide is up.
        if (_guideState.value.type == GuidePendantType.NONE) {
            return
        }
        _guideState.value = GuidePendantState()
    }

    /**
     * Zeroes the local progress baselines before the close request, so requestRewardState settles
     * at stageStartTime 0.
     */
    fun closeByUser() {
        LogUtils.i("PlayerPendantGlobal", "closeByUser  ")
        resetGuideState()
        lastPeriodTime = 0
        stageStartTime = 0
        requestRewardState(isClose = true)
    }

    /**
     * 指定循环的时长 秒
     */
    fun getCircleTime(circle: Int): Int {
        // from..to is inclusive and to is parsed from a string. Entries with missing or unparsable
        // fields are skipped. For example, from 1, to "3", duration 45 gives 45 s for circles 1-3;
        // other circles fall back to 30.
        val circleTimes = config?.circleTimes
        if (circleTimes.isNullOrEmpty()) {
            return 30
        }
        for (bean in circleTimes) {
            val from = bean.from ?: continue
            val to = bean.to?.toIntOrNull() ?: continue
            val duration = bean.duration ?: continue
            if (circle in from..to) {
                return duration
            }
        }
        return 30
    }


}

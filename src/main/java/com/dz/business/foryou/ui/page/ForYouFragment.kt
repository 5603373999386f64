package com.dz.business.foryou.ui.page

import android.os.SystemClock
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.base.utils.LogUtil
import kotlinx.coroutines.delay
import app.foryou.player.PlayerViewHolder
import viewpager.compat.PageChangeCallbackCompat
import viewpager.compat.PagerRecyclerUtils

class ForYouFragment {

    private fun onRequestStartPlayer() {
        // 获取一个播放器
        playerPool.obtainPlayer(0, isInit = true, callback = null)
    }

    private suspend fun resumeAfterNetworkRecovered() {
        delay(1000)

        // Read after the delay so the latest saved start position is used. Zero without a view
        // model.
        val startD = viewModel?.startDuration ?: 0L
        LogUtil.d("ForYouFragment", "恢复网络连接，开始播放 $currentPosition   startDuration==$startD")

        restartPlayer()
        // Posted so the seek and play run on a later main-thread turn, after restartPlayer has
        // returned.
        binding.vp.post {
            resumePlayAt(startD)
        }
    }

    private fun resumePlayAt(startDuration: Long) {
        setStartDuration(startDuration)

        this.playAtPosition(currentPosition)
    }

    inner class PageChangeCallback(viewPager: ViewPager2) : PageChangeCallbackCompat(viewPager) {

        override fun onPageLoadMore(pager: ViewPager2, position: Int) {
            super.onPageLoadMore(pager, position)

            loadMoreAt(position)
        }

        override fun onPageSelectedCompat(pager: ViewPager2, position: Int, byUser: Boolean) {
            super.onPageSelectedCompat(pager, position, byUser)
            // Selecting the page that is already current while visible replays it and skips the
            // teardown of the old page below.
            val needsNewTask = viewModel?.isVisibleToUser() == true && position == currentPosition
            if (needsNewTask) {
                // 重新选中当前页
                replayAt(currentPosition)
                return
            }

            viewModel?.resetPlayer(true)

            LogUtil.d("onPageSelected", "页面划走")

            //上一页打点
            val vp = binding.vp
            val vh = PagerRecyclerUtils.getViewHolderAt(vp, currentPosition)
            val pvh = vh as? PlayerViewHolder
            // Only player pages are tracked, stopped and unbound. Other holders go straight to
            // loading the new page.
            if (pvh != null) {
                LogUtil.d("onPageSelected", "页面划走，进行打点")
                if (isPlayStarted) {
                    // 累计本次播放时长
                    val playStartTime = viewModel?.playStartTime
                    val now = SystemClock.elapsedRealtime()
                    // A missing or non-positive playStartTime falls back to now, so only the
                    // stored total counts. E.g. total 3000, start 10000, now 15000 gives 8000.
                    val startTime = when ((playStartTime ?: 0L) > 0L) {
                        true -> playStartTime!!
                        false -> now
                    }
                    val playDuration = (viewModel?.playDuration ?: 0L) + now - startTime
                    viewModel?.updateVideoPlayData(playDuration = playDuration)
                }
                //上一页打点
                viewModel?.trackStop(playerPool.isStopLoop())

                LogUtil.d("onPageSelected", "页面划走，进行打点")
                if (isPlayStarted) {
                    updatePlayStatus(1)
                }
                viewModel?.stopPlay()
                pvh.onPageUnselected()

                LogUtil.d("onPageSelected", "页面划走，解绑播放器")
                // The pool is told whether the chapter finished, so a finished one can be treated
                // differently on detach.
                playerPool.detachPlayer(viewModel?.isFinishedPlay() == true)
            }

            // Recorded only after the old page was tracked and unbound.
            viewModel?.currentPosition = position

            loadPage(position, true)

            setLoading(true)

            //加载更多
            loadMoreAt(position)

            //页面打点，新页面打开
            viewModel?.trackPageShow()
        }
    }
}

/*
 * Shows the ad-ticket panel for a locked chapter and handles ticket redemption. bind fills the
 * panel from the shared DetailAdTicketHelper state: a single balance ticket when ticketCount is
 * positive, otherwise coin-exchange and cash-purchase rows from exchangeTicket.
 * bindConsumeListener sends watch clicks to the unlock listener and sends redeem taps to a network
 * request that shows loading, emits an unlock event and hides the panel. Both bind and the click
 * handlers read the stored chapterInfo for request and tracking fields, so bind should run before
 * the user can tap.
 */
package app.detail.adticket

import android.view.View
import app.detail.ad.ChapterUnlockViewHolder
import app.util.TextFormatter
import app.util.ClickThrottle
import app.view.click.ClickDebounceListener
import com.dz.business.base.data.bean.ChapterInfo
import com.dz.business.base.data.bean.ExchangeTicketVO
import com.dz.business.base.detail.DetailME
import com.dz.business.base.ui.component.status.LoadingComponent
import com.dz.business.detail.R
import com.dz.business.detail.data.DetailAdTicketData
import com.dz.business.detail.data.RewardType
import com.dz.business.detail.network.DetailNetwork
import com.dz.business.detail.ui.component.DetailAdContainerLayout
import com.dz.business.detail.vm.DetailAdTicketHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.dz.foundation.ui.widget.DzLinearLayout
import com.dz.foundation.ui.widget.DzTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import toast.Toaster

/**
 * 广告券
 */
class AdTicketViewHolder(itemView: View) {

    /**
     * Stored by bind and read later by the consume callback and trackClick; while it is null,
     * operation and position fields fall back to empty strings.
     */
    private var chapterInfo: ChapterInfo? = null
    /**
     * Set through setUnlockListener; while it is null, a watch click only reports tracking.
     */
    private var listener: ChapterUnlockViewHolder.UnlockListener? = null
    private val containerLayout =
        itemView.findViewById<DzConstraintLayout>(R.id.detail_ad_ticket_container)
    private val redeemContainer =
        itemView.findViewById<DetailAdContainerLayout>(R.id.detail_ad_reedem_container)
    private val watchContainer =
        itemView.findViewById<DzLinearLayout>(R.id.detail_ad_ticket_watch_container)
    /**
     * Shown when a redeem request starts and hidden on both success and error.
     */
    private val loadingComponent = itemView.findViewById<LoadingComponent>(R.id.detail_ad_ticket_loading)
    private val ticketText =
        itemView.findViewById<DzTextView>(R.id.detail_ad_ticket_tv)

    /**
     * 显示
     */
    fun isVisible(): Boolean {
        // Only VISIBLE counts as shown; both GONE and INVISIBLE return false.
        return containerLayout.visibility == View.VISIBLE
    }

    fun dismissAdTicketView() {
        TraceLogger.logClose("dismissAdTicketView")
        // Same effect as hideContainer, differing only in the close log message.
        containerLayout?.visibility = View.GONE
    }

    /**
     * 隐藏
     */
    fun hideContainer() {
        containerLayout.visibility = View.GONE
        TraceLogger.logClose("关闭广告券UI")
    }

    /**
     * A null chapterInfo hides the panel. Any exception is logged and swallowed, so the panel may
     * be left partly updated.
     */
    fun bind(chapterInfo: ChapterInfo?) {
        try {
            this.chapterInfo = chapterInfo
            if (chapterInfo != null) {
                containerLayout?.visibility = View.VISIBLE
                // The label is formatted with the helper's pendingCount, so a count of 3 is passed
                // as the string argument 3.
                ticketText?.text = AppModule.getResources().getString(
                    R.string.app_detail_watch_video_free_ticket,
                    DetailAdTicketHelper.pendingCount
                )

                val helper = DetailAdTicketHelper
                // A positive balance takes priority: exchange rows are built only when ticketCount
                // is zero or less and exchangeTicket is set.
                if (helper.ticketCount > 0) {
                    // For example, ticketCount 2 gives one BALANCE item with balance 2; a null
                    // bookId or chapterId becomes "".
                    redeemContainer.showSingleTicket(
                        listOf(
                            DetailAdTicketData(
                                rewardType = RewardType.BALANCE,
                                balance = helper.ticketCount,
                                bookId = chapterInfo.bookId ?: "",
                                chapterId = chapterInfo.chapterId ?: ""
                            )
                        )
                    )
                } else if (helper.exchangeTicket != null) {
                    helper.exchangeTicket?.let {
                        if (it.coinExchangeTicketList.isNullOrEmpty()) {
                            // This returns from bind itself, so no purchase row is added and the
                            // impression report below is skipped.
                            return
                        }
                        addCoinTickets(it)
                        addPurchaseTickets(it) //对应现金购买
                    }
                }

                // Reports an impression on each bind with a non-null chapter that reaches this
                // point.
                DzTrackEvents.get().showOperation()
                    .opType("商业化").from("二级播放页")
                    .opId(chapterInfo.operationId ?: "")
                    .opName(chapterInfo.adTypeName)
                    .opPos(chapterInfo.adTypePositionDesc ?: "")
                    .adType("激励广告2")
                    .adPos(chapterInfo.adTypePositionDesc ?: "")
                    .report()
            } else {
                containerLayout?.visibility = View.GONE
            }

        } catch (e: Exception) {
            LogUtil.logInfo(TAG, "异常:${e.message}")
        }
    }

    /**
     * Makes one TICKET item per coin-exchange entry (null tickets become 0), with the coin price
     * text taken from a string resource, and fills the first row.
     */
    private fun addCoinTickets(vo: ExchangeTicketVO) {
        val dataList = mutableListOf<DetailAdTicketData>()
        vo.coinExchangeTicketList.forEach {
            dataList.add(
                DetailAdTicketData(
                    rewardType = RewardType.TICKET,
                    tickets = it.tickets ?: 0,
                    exchangeId = it.exchangeId,
                    bookId = chapterInfo?.bookId ?: "",
                    chapterId = chapterInfo?.chapterId ?: "",
                    coins = AppModule.getResources().getString(
                        R.string.app_detail_coin_to_ticket,
                        it.coins
                    ),
                )
            )
        }
        redeemContainer.showFirstRowTickets(dataList)
    }

    /**
     * Makes one PURCHASE item per purchase entry, with the price text formatted from amount,
     * currency and frontCurrency, and fills the second row.
     */
    private fun addPurchaseTickets(vo: ExchangeTicketVO) {
        val dataList = mutableListOf<DetailAdTicketData>()
        vo.purchaseTicketList.forEach {
            dataList.add(
                DetailAdTicketData(
                    rewardType = RewardType.PURCHASE,
                    tickets = it.tickets ?: 0,
                    bookId = chapterInfo?.bookId ?: "",
                    chapterId = chapterInfo?.chapterId ?: "",
                    coins = TextFormatter.formatAmount(
                        it.amount,
                        it.currency,
                        it.frontCurrency
                    )
                )
            )
        }
        redeemContainer.showSecondRowTickets(dataList)
    }

    /**
     * Each call replaces both handlers. Exceptions thrown while setting them up are logged and
     * swallowed.
     */
    fun bindConsumeListener() {
        try {
            //(1)去观看
            watchContainer.setOnClickListener(ClickDebounceListener {
                listener?.onUnlock()
                trackClick("观看", "Watch", "跳转", "激励广告")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
            //(2)消耗券
            redeemContainer.onConsumeTicket = consume@{ count, exchangeId, bookId, chapterId, tickets, rewardType ->
                    if (ClickThrottle.isKeyThrottled("reward_ad_show")) {
                        LogUtil.logInfo(TAG, "命中快速点击!!!")
                        return@consume
                    }
                    //消耗券
                    DetailNetwork.get().adTicketRequest()
                        .withParams(
                            count,
                            exchangeId,
                            bookId,
                            chapterId,
                            chapterInfo?.operationId ?: ""
                        )
                        .onStart {
                            loadingComponent.showLoading()
                        }
                        .onSuccess { response ->
                            if (response.isSuccess()) {
                                DetailME.get().onUnlockVideoEvent().emit(response.data?.tips ?: "")
                                if (rewardType == RewardType.TICKET || rewardType == RewardType.PURCHASE) {
                                    Toaster.showLongText(
                                        AppModule.getResources().getString(
                                            R.string.app_detail_ticket_exchanged,
                                            tickets
                                        )
                                    )
                                }
                            }
                            // Loading and the panel are both hidden whenever onSuccess runs, even
                            // if isSuccess() is false.
                            loadingComponent.hideLoading()
                            hideContainer()
                        }
                        .onError {
                            // On error the panel stays visible, so the user can tap again.
                            Toaster.showLongText(it.message)
                            loadingComponent.hideLoading()
                            TraceLogger.logShow("1043接口兑换失败：${it.message}")
                        }
                        .doRequest()
                    // Tracking runs on every tap that is not throttled, whatever the request's
                    // outcome.
                    when (rewardType) {
                        RewardType.TICKET -> {
                            trackClick("金币兑换", "Reedem", "提交", "")
                        }

                        RewardType.PURCHASE -> {
                            trackClick("现金购买", "Purchase", "提交", "")
                        }

                        RewardType.BALANCE -> {
                            trackClick("使用ticket", "Use 1 ticket", "提交", "播放页")
                        }
                    }
            }
        } catch (e: Exception) {
            LogUtil.logInfo(TAG, "异常:${e.message}")
            TraceLogger.logShow("异常：${e.message}")
        }
    }

    /**
     * Needed before watch clicks can trigger an unlock.
     */
    fun setUnlockListener(listener: ChapterUnlockViewHolder.UnlockListener) {
        this.listener = listener
    }

    /**
     * 埋点
     */
    private fun trackClick(
        clkArea: String,
        btnName: String,
        clkResult: String,
        targetPage: String
    ) {
        // Shared operation fields come from chapterInfo; callers supply only the click area,
        // button name, result and target page.
        DzTrackEvents.get().clickOperation()
            .setOpType("商业化")
            .setFrom5("二级播放页")
            .setOpId(chapterInfo?.operationId ?: "")
            .setOpName(chapterInfo?.adTypeName)
            .setOpPos(chapterInfo?.adTypePositionDesc ?: "")
            .setAdType("激励广告2")
            .setAdPos(chapterInfo?.adTypePositionDesc ?: "")
            .setClkArea(clkArea)
            .setBtnName(btnName)
            .setClkResult(clkResult)
            .setTargetPage(targetPage)
            .report()
    }

    companion object {
        /**
         * Log tag used by this holder's info logs.
         */
        val TAG = "adTicket"
    }
}

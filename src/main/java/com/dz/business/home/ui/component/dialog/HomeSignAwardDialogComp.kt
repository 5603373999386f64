/*
 * Shows a cancelable sign-in reward dialog with a header, a grid of daily reward cells and one
 * action button. onViewReady fills the text and builds the cells from the route intent's
 * signRewards. Tapping the action button either submits the sign-in through the view model or,
 * once a sign-in has succeeded with welfare support, opens the rewards page. The view model's sign
 * flag, continue day and page index are the shared state: onSignSuccess changes them and then
 * rebinds the cells. rowHolders and lastSignature cache the cells so a rebind reuses them.
 */
package com.dz.business.home.ui.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.resources3.ColorResources
import app.resources3.DrawableIds
import app.resources3.HomeLayoutIds
import app.resources3.StringResources
import app.resources3.ViewIds

import app.sign.SignItemHolder

import com.dz.business.base.AppStringIds
import com.dz.business.base.splash.data.SignAwardItemVo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.web.WebMR
import com.dz.business.home.databinding.HomeSignAwardDialogCompBinding
import com.dz.business.home.vm.HomeSignAwardDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.DzImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import exposure.RecyclerCell
import exposure.RecyclerCellHelper

import toast.Toaster

class HomeSignAwardDialogComp(context: Context) :
    BaseDialogComp<HomeSignAwardDialogCompBinding, HomeSignAwardDialogVM>(
        context,
    ) {
    companion object {
        /**
         * The larger size and the smaller top margin go to the cell whose day equals the reward
         * count, not to today's cell.
         */
        private const val CURRENT_DAY_ICON_SIZE_DP = 28
        private const val OTHER_DAY_ICON_SIZE_DP = 20
        private const val CURRENT_DAY_ICON_TOP_MARGIN_DP = 6
        private const val OTHER_DAY_ICON_TOP_MARGIN_DP = 8

        /**
         * Builds one cell's part of the list signature, for example day 3 with num 50 gives
         * "3_50". A null field is written as "null".
         */
        private fun formatSignKey(vo: SignAwardItemVo): String {
            return "${vo.day}_${vo.num}"
        }
    }

    /**
     * Holds one holder per reward, in the same order as the reward list. Only rebuildSignRows
     * clears and refills it.
     */
    private val rowHolders = mutableListOf<SignItemHolder>()
    /**
     * Joined key of the reward list the cells were last built from. rebuildSignRows compares
     * against it to skip rebuilding.
     */
    private var lastSignature: String = ""

    /**
     * The three recycler hooks pass this dialog to RecyclerCellHelper and return its result
     * unchanged.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun getEnterAnim(): Int = -1

    override fun getExitAnim(): Int = -1

    override fun setupData() {
        dialogSetting.setCancelable(true)
        mViewModel.loadIntentData()

    }

    /**
     * A blank value leaves the layout's default text in place. Rows are bound before the
     * popup-show event is reported.
     */
    override fun onViewReady() {
        if (mViewModel.getTitle().isNotBlank()) {
            mViewBinding.tvTitle.text = mViewModel.getTitle()
        }
        if (mViewModel.getSubtitle().isNotBlank()) {
            mViewBinding.tvSubtitle.text = mViewModel.getSubtitle()
        }
        if (mViewModel.getButtonText().isNotBlank()) {
            mViewBinding.tvAction.text = mViewModel.getButtonText()
        }
        bindSignRows()
        DzTrackEvents.Companion.get()
            .popupShow()
            .setPopupName("首页签到弹窗")
            .setPopupType("签到弹窗")
            .report()
    }

    override fun onViewCreated() {
        // A tap on the backdrop dismisses the dialog.
        mViewBinding.root.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Giving the card its own listener makes it consume taps, so taps inside the card do not
        // reach the backdrop's dismiss.
        mViewBinding.clDialog.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding.tvAction.setOnClickListener {
            onPrimaryAction()
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG,"首页签到弹窗点击")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding.ivClose.setOnClickListener {
            DzTrackEvents.Companion.get()
                .popupClk()
                .setPopupName("首页签到弹窗")
                .setPopupType("签到弹窗")
                .setBtnName("关闭")
                .setClkArea("关闭")
                .setClkResult("关闭")
                .report()
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG,"首页签到弹窗关闭")
            // Hides any loading indicator still showing from a pending sign-in before dismissing.
            mViewBinding.signLoading.hideLoading()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Page index 2 is set only by onSignSuccess when welfare is supported. So the first tap
     * submits the sign-in, and a tap after a successful sign-in opens the rewards page and closes
     * the dialog.
     */
    private fun onPrimaryAction() {
        if (mViewModel.getSupportWelfare() == 1 && mViewModel.getPageIndex() == 2) {
            val intent = WebMR.get().rewardsPage()
            intent.setEntranceSource("home_tab_tip")
            intent.start()
            DzTrackEvents.Companion.get()
                .popupClk()
                .setPopupName("首页签到弹窗")
                .setPopupType("签到弹窗")
                .setBtnName("查看收益")
                .setClkArea("查看收益")
                .setClkResult("跳转")
                .setTargetPage("福利页")
                .report()
            dismiss()
        } else {
            DzTrackEvents.Companion.get()
                .popupClk()
                .setPopupName("首页签到弹窗")
                .setPopupType("签到弹窗")
                .setBtnName("领取button")
                .setClkArea("领取")
                .setClkResult("提交")
                .report()
            // The three lambdas are passed in the order success, loading, error.
            mViewModel.withdrawWelfare({
                onSignSuccess()

            }, {
                showSignLoading()
            }, {
                onSignError()
            })
        }
    }


    /**
     * Marks today as signed and advances the streak. For example, continue day 2 becomes 3, and
     * the subtitle shows 3.
     */
    private fun onSignSuccess() {
        TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG,"1019 签到请求成功")
        mViewBinding.signLoading.hideLoading()
        mViewModel.setSign(1)
        mViewModel.setContinueDay(mViewModel.getContinueDay() + 1)
        val day = mViewModel.getContinueDay().toString()
        mViewBinding.tvSubtitle.text =
            AppModule.getResources().getString(
                StringResources.app_checked_in_for_days_detail,
                day
            )
        // The toast is skipped when the view model has no success text.
        if (mViewModel.getSuccessToast().isNotBlank()) {
            Toaster.showWithOffset(
                mViewModel.getSuccessToast(),
                1,
                DrawableIds.home_gold_icon,
                DimenUtil.dpToPxInt(60),
                DimenUtil.dpToPxInt(36)
            )
        }
        // With welfare support, the dialog stays open: the button changes to view rewards and the
        // cells are rebound, so day 3 in the example turns to the signed style. Without it, the
        // dialog closes after 1.5 seconds.
        if (mViewModel.getSupportWelfare() == 1) {
            mViewBinding.tvAction.text = context.getString(StringResources.app_checkin_complete_view_rewards_button)
            mViewModel.setPageIndex(2)
            bindSignRows()
        } else {
            mViewBinding.root.postDelayed({
                dismiss()
            }, 1500L)
        }
    }

    private fun showSignLoading() {
        mViewBinding.signLoading.showLoading()
    }

    /**
     * Only the loading indicator is hidden and an error toast shown. Sign flag and page index stay
     * unchanged, so another tap resubmits the sign-in.
     */
    private fun onSignError() {
        mViewBinding.signLoading.hideLoading()
        Toaster.showLongText(AppModule.getApplication().getString(AppStringIds.app_net_error))
        TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG,"签到请求失败")
    }

    /**
     * A missing intent or reward list gives an empty list. A null day or num is treated as 0. Any
     * exception is only logged, which can leave some cells bound and others not.
     */
    private fun bindSignRows() {
        try {
            val signRewards = mViewModel.getRouteIntent()?.signRewards.orEmpty()
            rebuildSignRows(signRewards)
            val totalDays = signRewards.size
            signRewards.forEachIndexed { index, item ->
                val holder = rowHolders.getOrNull(index) ?: return@forEachIndexed
                val day = item.day ?: 0
                val num = item.num ?: 0
                val state = getDayState(day)
                holder.coinText.text = num.toString()
                holder.dayText.text = if (state == 1) {
                    context.getString(
                        StringResources.app_daily_today_checkin_reward_preview
                    )
                } else {
                    AppModule.getResources().getString(
                        StringResources.app_daily_checkin_reward_preview,
                        day.toString()
                    )
                }
                // With 7 rewards, only the day 7 cell gets the large reward icon.
                applyRewardIcon(holder.coinIcon, day == totalDays)
                applyItemStyle(holder.container, holder.coinText, holder.dayText, state)
            }
        }catch (e:Exception){
            TraceLogger.logAppTrace(DzBizLogTag.SIGN_POPDIALOG,"异常:$e")
        }
    }

    /**
     * Returns 0 for signed days, 1 for the next day to sign, and 2 for later days. Example before
     * signing with continue day 2: days 1 and 2 give 0, day 3 gives 1, days 4 and up give 2. After
     * signing, continue day is 3 and no day returns 1.
     */
    private fun getDayState(day: Int): Int {
        return if (mViewModel.getSign() == 1) {
            // 签到完成后：签到天数及之前的天数为已签到，之后的天数为未生效
            if (day <= mViewModel.getContinueDay()) 0 else 2
        } else {
            // 签到之前保持原样
            when {
                day <= mViewModel.getContinueDay() -> 0
                day == mViewModel.getContinueDay() + 1 -> 1
                else -> 2
            }
        }
    }

    /**
     * Rebuilds only when the list's signature or size changed. The rebind after a successful
     * sign-in therefore reuses the existing cells and only restyles them.
     */
    private fun rebuildSignRows(signRewards: List<SignAwardItemVo>) {
        val signature = signRewards.joinToString("-") { formatSignKey(it) }
        // The size check also forces a rebuild if the holders list no longer matches the reward
        // count.
        if (signature == lastSignature && rowHolders.size == signRewards.size) {
            return
        }
        lastSignature = signature
        rowHolders.clear()
        mViewBinding.llSignRowTop.removeAllViews()
        mViewBinding.llSignRowBottom.removeAllViews()

        // At most four cells go in the top row and the rest go below. For example, 7 rewards split
        // into 4 on top and 3 below. An empty row is hidden.
        val topCount = minOf(4, signRewards.size)
        val bottomCount = (signRewards.size - topCount).coerceAtLeast(0)
        mViewBinding.llSignRowTop.visibility = if (topCount > 0) View.VISIBLE else View.GONE
        mViewBinding.llSignRowBottom.visibility = if (bottomCount > 0) View.VISIBLE else View.GONE

        signRewards.forEachIndexed { index, _ ->
            val rowView =
                when {
                    index < topCount -> {
                        // Inflated with attachToRoot false so the row can add the view with the
                        // weighted params built below.
                        val itemView = LayoutInflater.from(context)
                            .inflate(HomeLayoutIds.home_sign_award_item_comp, mViewBinding.llSignRowTop, false)
                        mViewBinding.llSignRowTop.addView(itemView, createTopRowParams(index, topCount))
                        itemView
                    }
                    else -> {
                        val itemView = LayoutInflater.from(context)
                            .inflate(HomeLayoutIds.home_sign_award_item_comp, mViewBinding.llSignRowBottom, false)
                        mViewBinding.llSignRowBottom.addView(
                            itemView,
                            createBottomRowParams(index - topCount, bottomCount)
                        )
                        itemView
                    }
                }
            rowHolders.add(createRowHolder(rowView))
        }
    }

    /**
     * Looks up the coin text, day text and coin icon by id inside one inflated cell.
     */
    private fun createRowHolder(rowView: View): SignItemHolder {
        return SignItemHolder(
            container = rowView,
            coinText = rowView.findViewById(ViewIds.tv_coin),
            dayText = rowView.findViewById(ViewIds.tv_day),
            coinIcon = rowView.findViewById(ViewIds.view_coin)
        )
    }

    /**
     * Top cells are 84dp high with equal weight and an 8dp gap after every cell except the last.
     */
    private fun createTopRowParams(index: Int, topCount: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(0, DimenUtil.dpToPxInt(84)).apply {
            weight = 1f
            if (index < topCount - 1) {
                marginEnd = DimenUtil.dpToPxInt(8)
            }
        }
    }

    /**
     * The last bottom cell gets weight 2 when there are several. For example, 3 bottom cells weigh
     * 1, 1, 2, a total of 4, matching the four equal top cells. A single bottom cell gets weight 1
     * and fills the row.
     */
    private fun createBottomRowParams(index: Int, bottomCount: Int): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(0, DimenUtil.dpToPxInt(84)).apply {
            if (index == bottomCount - 1) {
                weight = if (bottomCount > 1) 2f else 1f
            } else {
                weight = 1f
                marginEnd = DimenUtil.dpToPxInt(8)
            }
        }
    }

    private fun applyItemStyle(
        container: View,
        coinText: TextView,
        dayText: TextView,
        state: Int
    ) {
        // State 0 uses white text on the gained background. States 1 and 2 share one text color
        // and differ only in background.
        when (state) {
            0 -> {
                container.setBackgroundResource(DrawableIds.home_sign_award_item_gained_bg)
                val textColor = ContextCompat.getColor(context, ColorResources.common_white)

                coinText.setTextColor(textColor)
                dayText.setTextColor(textColor)
            }

            1 -> {
                container.setBackgroundResource(DrawableIds.home_sign_award_item_active_bg)
                val textColor = ContextCompat.getColor(context, ColorResources.common_ff6f0901)
                coinText.setTextColor(textColor)
                dayText.setTextColor(textColor)
            }

            else -> {
                container.setBackgroundResource(DrawableIds.home_sign_award_item_ungain_bg)
                val textColor = ContextCompat.getColor(context, ColorResources.common_ff6f0901)
                coinText.setTextColor(textColor)
                dayText.setTextColor(textColor)
            }
        }
    }

    private fun applyRewardIcon(coinIcon: DzImageView, isCurrentDay: Boolean) {
        val iconSize = DimenUtil.dpToPxInt(
            if (isCurrentDay) CURRENT_DAY_ICON_SIZE_DP else OTHER_DAY_ICON_SIZE_DP
        )
        // When the icon has no params, plain ViewGroup.LayoutParams are created. These are not
        // margin params, so the top margin step is skipped for them.
        val params = coinIcon.layoutParams ?: ViewGroup.LayoutParams(iconSize, iconSize)
        params.width = iconSize
        params.height = iconSize
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = DimenUtil.dpToPxInt(
                if (isCurrentDay) CURRENT_DAY_ICON_TOP_MARGIN_DP else OTHER_DAY_ICON_TOP_MARGIN_DP
            )
        }
        coinIcon.layoutParams = params
        coinIcon.setImageResource(
            if (isCurrentDay) DrawableIds.home_sign_reward_icon_7 else DrawableIds.home_sign_reward_coin_dot
        )
    }
}

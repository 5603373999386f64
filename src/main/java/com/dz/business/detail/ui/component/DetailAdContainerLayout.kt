/*
 * A vertical view that turns DetailAdTicketData lists into up to two rows of reward cards plus a
 * balance row, and reports the user's choice through onConsumeTicket. Callers fill it with
 * showFirstRowTickets, showSecondRowTickets or showSingleTicket, and each passes items to
 * addTicketItem, which builds a card for TICKET or PURCHASE and fills the balance row for BALANCE.
 * Every addTicketItem call first hides the balance row, so it stays shown only if a BALANCE item
 * is the last item added. Exceptions in the show methods are caught and logged under the
 * "adTicket" tag.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dz.business.detail.DetailStrings
import com.dz.business.detail.LayoutIds
import com.dz.business.detail.ViewIds
import com.dz.business.detail.data.DetailAdTicketData
import com.dz.business.detail.data.RewardType
import com.dz.business.detail.databinding.DetailCompTicketItemBinding
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.ui.widget.DzConstraintLayout
import com.dz.foundation.ui.widget.DzLinearLayout
import com.dz.foundation.ui.widget.DzTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * mContext defaults to the constructor context, is set to it again in init, and is used to inflate
 * each card.
 */
class DetailAdContainerLayout @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, var mContext: Context = context
) :
    DzLinearLayout(context, set) {

    private val TAG = "adTicket"
    private val firstTitle: TextView
    private val secondTitle: TextView
    private val firstItemContainer: DzLinearLayout
    private val secondItemContainer: DzLinearLayout

    private val firstRow: DzLinearLayout
    private val secondRow: DzLinearLayout

    private val balanceRow: DzConstraintLayout
    private val balanceText: DzTextView
    private val balanceButton: DzTextView

    /**
     * Cards call it with the exchangeId and a null type; the balance button calls it with a null
     * exchangeId and type 1. In both cases data.tickets is passed as worth.
     */
    internal var onConsumeTicket: ((exchangeId: Int?, type: Int?, bookId: String?, chapterId: String?, worth: Int?, rewardType: RewardType) -> Unit)? =
        null

    init {
        // The layout must be inflated into this view before the findViewById lookups below, or
        // they would find nothing.
        inflate(context, LayoutIds.detail_comp_ticket_container, this)
        orientation = VERTICAL
        firstTitle = findViewById(ViewIds.detail_ticket_first_title)
        secondTitle = findViewById(ViewIds.detail_ticket_second_title)

        firstRow = findViewById(ViewIds.detail_ticket_first_row)
        secondRow = findViewById(ViewIds.detail_ticket_second_row)

        firstItemContainer = findViewById(ViewIds.detail_ticket_first_item_container)
        secondItemContainer = findViewById(ViewIds.detail_ticket_second_item_container)


        balanceRow = findViewById(ViewIds.detail_ticket_balance_row)
        balanceText = findViewById(ViewIds.detail_comp_ticket_balance_item_tv)
        balanceButton = findViewById(ViewIds.detail_comp_ticket_balance_item_btn)
        mContext = context
    }


    /**
     * An empty list hides only the balance row. Otherwise it hides both rows and adds just the
     * first entry to secondItemContainer without clearing it first, so repeated calls append
     * cards.
     */
    fun showSingleTicket(tickets: List<DetailAdTicketData>) {
        try {
            if (tickets.isEmpty()) {
                balanceRow.visibility = View.GONE
                return
            }
            firstRow.visibility = View.GONE
            secondRow.visibility = View.GONE
            tickets.take(1).forEach { data ->
                addTicketItem(secondItemContainer, data)
            }
        } catch (e: Exception) {
            LogExtensions("异常:${e.message}")
        }

    }

    /**
     * Clears the container on each call, so a new list replaces the old one. At most three cards
     * are shown: for five tickets, only the first three are added.
     */
    fun showFirstRowTickets(tickets: List<DetailAdTicketData>) {
        try {
            if (tickets.isEmpty()) {
                firstRow.visibility = View.GONE
                return
            }
            firstRow.visibility = View.VISIBLE
            firstItemContainer.removeAllViews()
            tickets.take(3).forEach { data ->
                addTicketItem(firstItemContainer, data)
            }
        } catch (ex: Exception) {
            LogExtensions("异常:${ex.message}")
        }
    }

    /**
     * Works like showFirstRowTickets but for the second row: it clears the row, then adds at most
     * the first three entries.
     */
    fun showSecondRowTickets(tickets: List<DetailAdTicketData>) {
        try {
            if (tickets.isEmpty()) {
                secondRow.visibility = View.GONE
                return
            } else {
                secondRow.visibility = View.VISIBLE
                secondItemContainer.removeAllViews()
                val data = tickets.take(3)
                for (it in data) {
                    addTicketItem(secondItemContainer, it)
                }
            }
        } catch (ex: Exception) {
            LogExtensions("异常:${ex.message}")
        }
    }

    private fun addTicketItem(parent: LinearLayout, data: DetailAdTicketData) {
        // A new 92x81 dp params object with 4 dp side margins is made for each card, so cards do
        // not share layout params.
        val nor = LayoutParams(92.dpToPxInt(), 81.dpToPxInt())
        nor.leftMargin = 4.dpToPxInt()
        nor.rightMargin = 4.dpToPxInt()
        // This runs before every item, so a BALANCE item is hidden again if any later item is
        // added.
        balanceRow.visibility = View.GONE

        when (data.rewardType) {
            RewardType.TICKET, RewardType.PURCHASE -> {
                val binding = inflateTicketBinding()
                binding.bindTicketItem(data)
                // The icon is enabled only for TICKET, so PURCHASE cards draw their disabled
                // state.
                binding.detailCompTicketItemIv.isEnabled = data.rewardType == RewardType.TICKET

                if (data.rewardType == RewardType.PURCHASE) {
                    // mutate() keeps the stroke change from reaching other views that share this
                    // background's drawable state. A zero-width stroke removes the border.
                    val background:Drawable = binding.root.background.mutate()
                    if (background is GradientDrawable) {
                        background.setStroke(0, 0)
                    }
                }
                with(binding) {
                    // PURCHASE cards are made unclickable and get no listener, so only TICKET
                    // cards fire onConsumeTicket.
                    binding.root.bindClick(data.rewardType.isNotPurchase()) {
                        LogExtensions("item点击,金币兑换")
                        onConsumeTicket?.invoke(
                            data.exchangeId,
                            null,
                            data.bookId,
                            data.chapterId,
                            data.tickets,
                            data.rewardType
                        )
                    }
                }
                parent.addView(binding.root, nor)
            }

            RewardType.BALANCE -> {
                balanceRow.visibility = View.VISIBLE
                LogExtensions("item点击,使用ticket")
                // The balance label is formatted with data.balance, and the button label is always
                // formatted with a count of 1.
                balanceText.text =
                    context.getString(DetailStrings.app_detail_ticket_balance, data.balance)
                balanceButton.text = context.getString(DetailStrings.app_detail_use_ticket, 1)
                // This replaces any earlier listener, so the last BALANCE item added decides the
                // values sent on click.
                balanceButton.setOnClickListener {
                    onConsumeTicket?.invoke(
                        null,
                        1,
                        data.bookId,
                        data.chapterId,
                        data.tickets,
                        data.rewardType
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            }
        }

    }

    private fun RewardType.isNotPurchase(): Boolean {
        return this != RewardType.PURCHASE
    }

    private fun inflateTicketBinding(): DetailCompTicketItemBinding {
        // The card is inflated with no parent and not attached; addTicketItem attaches it later
        // with its own params.
        return DetailCompTicketItemBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )
    }

    private fun DetailCompTicketItemBinding.bindTicketItem(data: DetailAdTicketData) {
        // If formatting fails, the error is logged and the card is still added, with whatever text
        // was set before the failure.
        try {
            detailCompTicketItemTv.text = AppModule.getResources().getString(
                DetailStrings.app_detail_buy_ticket, data.tickets
            )
            detailCompTicketConinTv.text = data.coins

        } catch (ex: Exception) {
            LogExtensions("异常:${ex.message}")
        }
    }

    /**
     * Enabled, clickable and focusable all follow enable. When enable is false or action is null,
     * the click listener is cleared, so no tracking call is made either.
     */
    private fun View.bindClick(
        enable: Boolean,
        action: (() -> Unit)?
    ) {
        isEnabled = enable
        isClickable = enable
        isFocusable = enable
        setOnClickListener(if (enable && action != null) {
            OnClickListener { view ->
                action.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        } else {
            null
        })
    }

    protected fun LogExtensions(msg: String) {
        LogUtil.log(TAG, msg)
    }

}

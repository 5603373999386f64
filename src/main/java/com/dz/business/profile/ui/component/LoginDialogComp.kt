/*
 * Shows a login dialog with Google and Facebook buttons, a tip text whose terms and privacy labels
 * open web pages, and an optional reward panel driven by the route intent. setupData stores the
 * view model as loginActions. onViewReady applies the route intent, builds the clickable tip and
 * reports the popup show. onViewCreated binds the buttons, which set loginType and call openRoute.
 * The loadingState observer registered in onLifecycleAttached then reports the result with
 * loginType and trackSource, so those two fields are the state that carries the click and the
 * route through to the result.
 */
package com.dz.business.profile.ui.component

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.web.WebMR
import com.dz.business.profile.databinding.ProfileCompLoginDialogBinding
import com.dz.business.profile.vm.LoginDialogVM
import com.dz.business.profile.vm.ProfileActions
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.DzImageView
import app.span.ClickCallback
import app.span.applyClickableSpan
import app.network.ApiUrls
import resources.AnimIds
import app.profile.factory.ColorIds
import app.profile.factory.DrawableIds
import app.profile.factory.StringResourceIds
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class LoginDialogComp(context: Context) :
    BaseDialogComp<ProfileCompLoginDialogBinding, LoginDialogVM>(context) {

    /**
     * Assigned in setupData. Every use is null-safe, so before that runs the buttons do nothing
     * and onLifecycleAttached registers no observer.
     */
    private var loginActions: ProfileActions? = null

    /**
     * Login position sent with every login result event. It is set only by applyRouteIntent and
     * stays empty when there is no route intent or its from is null.
     */
    private var trackSource = ""
    /**
     * Set by the button handler just before openRoute, so a later result is reported under the
     * provider tapped last.
     */
    private var loginType = ""

    override fun setupData() {
        loginActions = mViewModel
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        // Each emission reports one login event. True also dismisses the dialog; false only
        // reports, and the dialog stays open. The observer lives as long as lifecycleOwner.
        loginActions?.loadingState?.observe(lifecycleOwner) { loginSuccess ->
            if (loginSuccess) {
                dismiss()
                DzTrackEvents.get().clkLogin().setLoginType(loginType).setLoginStatus("成功").setLoginChannel("三方")
                    .setLoginPosition(trackSource).report()
            } else {
                DzTrackEvents.get().clkLogin().setLoginType(loginType).setLoginStatus("失败").setLoginChannel("三方")
                    .setLoginPosition(trackSource).report()
            }

        }
    }

    /**
     * Called once, at the end of onViewReady, after the tip text is built.
     */
    private fun trackPopupShow() {
        DzTrackEvents.get().popupShow().setPopupId("Login_popup").setPopupName("登录弹窗")
            .setPopupType("登录弹窗").report()
    }

    /**
     * title goes to the button name and event to the click area; the close, Google and Facebook
     * handlers all call this.
     */
    fun trackPopupClick(title: String, event: String) {
        DzTrackEvents.get().popupClk().setPopupId("Login_popup").setPopupName("登录弹窗").setPopupType("登录弹窗").setBtnName(title).setClkArea(event).setClkResult("跳转").setTargetPage("三方页面").report()
    }

    override fun getEnterAnim(): Int = AnimIds.common_bottom_in

    override fun getExitAnim(): Int = AnimIds.common_bottom_out

    /**
     * The three recycler hooks only pass this component to RecyclerCellHelper and return its
     * answer.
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

    override fun onViewReady() {
        LogUtil.d("LoginDialogComp", "initView mContext : $context isActivity ${context is Activity}")
        // Runs first, so the title, its margin, the reward panel and trackSource reflect the route
        // before the rest of the view is set up.
        applyRouteIntent()

        //文案显示
        val tvInfoTip = mViewBinding.tvInfoTip
        val termsOfUse: String = context.resources.getString(StringResourceIds.app_resource_terms_of_use)
        val privacyPolicy: String = context.resources.getString(StringResourceIds.app_resource_privacy_policy)
        // Both labels are formatted into the tip, so the same strings can be located for the spans
        // and compared in the click callback; a label missing from the formatted text gets no
        // link.
        val tipText: String = context.resources.getString(StringResourceIds.app_resource_login_tip, termsOfUse, privacyPolicy)

        //设置文字点击点击 “Terms of Use ” and “Privacy Policy”字体 白色
        val spanText = SpannableString(tipText)
        // One callback serves both spans and picks the page by comparing clickContent with the
        // label text; content matching neither label does nothing, and if both labels were equal
        // the terms branch would win.
        val clickCallback = object : ClickCallback {
            override fun onClick(widget: View, clickContent: String) {
                LogUtil.d("LoginDialogComp", "onClick clickContent : $clickContent")
                if (termsOfUse.contentEquals(clickContent)) {
                    val intent = WebMR.get().webViewPage()
                    intent.url = ApiUrls.getTermsUrl()
                    intent.title = context.getString(StringResourceIds.app_resource_terms_of_use)
                    intent.start()
                } else if (privacyPolicy.contentEquals(clickContent)) {
                    val intent = WebMR.get().webViewPage()
                    intent.url = ApiUrls.getAgreementUrl()
                    intent.title = context.getString(StringResourceIds.app_resource_privacy_policy)
                    intent.start()
                }
            }
        }
        spanText.applyClickableSpan(
            context,
            termsOfUse,
            clickCallback,
            ColorIds.common_white,
            false
        )
        spanText.applyClickableSpan(
            context,
            privacyPolicy,
            clickCallback,
            ColorIds.common_white,
            false
        )
        tvInfoTip.text = spanText
        // ClickableSpan clicks are only delivered with LinkMovementMethod; the transparent
        // highlight hides the pressed-link background.
        tvInfoTip.movementMethod = LinkMovementMethod.getInstance()
        tvInfoTip.highlightColor = Color.TRANSPARENT

        trackPopupShow()
    }

    override fun onViewCreated() {
        // 关闭按钮
        bindClick(mViewBinding.ivClose){
            // Closing reports the click and dismisses without touching loadingState, so no login
            // result event is sent.
            trackPopupClick("关闭", "关闭")
            dismiss()
        }

        // Google 登录
        bindClick(mViewBinding.tvLoginGoogle){
            // openId and openName are read as free text from the two edit fields; loginType is set
            // before openRoute, and any exception is only logged, leaving the dialog as it was.
            try {
                val openId = mViewBinding.etOpenId.text.toString()
                val openName = mViewBinding.etOpenName.text.toString()
                loginType = "google"
                trackPopupClick("Google", mViewBinding.tvLoginGoogle.text.toString())
                loginActions?.openRoute(context, 2, openId, openName)
            } catch (e: Exception) {
                LogUtil.d("LoginDialogComp", "异常: ${e.message}")
            }
        }

        // Facebook 登录
        bindClick(mViewBinding.tvLoginFacebook){
            // Same flow as Google, with loginType "facebook" and route argument 1 instead of 2.
            try {
                val openId = mViewBinding.etOpenId.text.toString()
                val openName = mViewBinding.etOpenName.text.toString()
                loginType = "facebook"
                trackPopupClick("FaceBook", mViewBinding.tvLoginFacebook.text.toString())
                loginActions?.openRoute(context, 1, openId, openName)
            } catch (e: Exception) {
                LogUtil.d("LoginDialogComp", "异常: ${e.message}")
            }
        }
    }

    fun applyRouteIntent() {

        // With no route intent, or a null from, nothing here runs: title, margin and panel keep
        // their layout values and trackSource stays empty.
        mViewModel.getRouteIntent()?.let {
            val from = it.from
            if (from == null) {
                return
            }
            LogUtil.d("LoginDialogComp", "initView routeIntent from : $from")

            // Example: from "home_red_package" gives true, a 0dp title bottom margin and the
            // rewards title; from "profile" gives false, 16dp and the login title.
            val isConcise = when (from) {
                "home_red_package", "play_detail_red_package" -> true
                else -> false
            }
            // The margin is changed only when the title's layout params are MarginLayoutParams;
            // otherwise this step is skipped silently.
            mViewBinding.loginTitle.layoutParams.let { lp ->
                (lp as? ViewGroup.MarginLayoutParams)?.let { mlp ->
                    mlp.bottomMargin = if (isConcise) 0.dpToPxInt() else 16.dpToPxInt()
                }
            }
            mViewBinding.loginTitle.text = context.getString(
                if (isConcise) StringResourceIds.app_resource_login_rewards else StringResourceIds.app_resource_login_in
            )

            // Maps from to panel visibility and trackSource; any value not listed falls to else,
            // hiding the panel and using the welfare-page label.
            when (from) {
                "home_red_package", "play_detail_red_package" -> {
                    mViewBinding.loginCurrentcyLl.visibility = VISIBLE
                    mViewModel.getRouteIntent()?.let { routeIntent ->

                        if (routeIntent.frontCurrency.isNullOrBlank().not()) {
                            mViewBinding.loginCurrentcyUnitTv.text = routeIntent.frontCurrency
                        }
                        if (routeIntent.amount.isNullOrBlank().not()) {
                            mViewBinding.loginCurrentcyTv.text = routeIntent.amount
                        }
                        renderSupportWallets(routeIntent.supportWallets)
                    }

                    // Only the two red-package sources reach this branch, so anything other than
                    // home_red_package is the play-detail one.
                    trackSource = if (from == "home_red_package") {
                        "首页大红包"
                    } else {
                        "二级播放页通知条"
                    }
                }

                "profile" -> {
                    mViewBinding.loginCurrentcyLl.visibility = GONE
                    trackSource = "头像"
                }

                "home" -> {
                    mViewBinding.loginCurrentcyLl.visibility = GONE
                    trackSource = "首页挂件"
                }

                else -> {
                    mViewBinding.loginCurrentcyLl.visibility = GONE
                    trackSource = "福利页"
                }
            }

        }

    }

    /**
     * 渲染支持的钱包图标
     */
    private fun renderSupportWallets(wallets: List<Int>?) {
        try {

            // Null or empty input returns before removeAllViews, so icons from an earlier call
            // stay on screen.
            if (wallets.isNullOrEmpty()) {
                TraceLogger.logAppTrace(
                    DzBizLogTag.HOME_RED_BAG_DIALOG,
                    "支持钱包list为空，不展示支持的钱包图标"
                )
                return
            }



            val supportWalletsLl = mViewBinding.loginSupportWalletsLl
            // Cleared before adding so repeated calls do not pile up icons.
            supportWalletsLl.removeAllViews()

            // At most the first two wallet types are shown.
            val walletTypes = wallets?.take(2) ?: emptyList()
            if (walletTypes.isEmpty()) {
                TraceLogger.logAppTrace(
                    DzBizLogTag.HOME_RED_BAG_DIALOG,
                    "walletTypes为空，不展示支持的钱包图标"
                )
                return
            }

            TraceLogger.logAppTrace(
                DzBizLogTag.HOME_RED_BAG_DIALOG,
                "展示支持的钱包图标: ${walletTypes.joinToString(",")}"
            )

            // Only types 1, 2 and 3 have icons; others are dropped, so [2, 5] yields a single
            // icon.
            val walletIconList = walletTypes.mapNotNull { walletType ->
                when (walletType) {
                    1 -> DrawableIds.dialog_red_package_ovvo_sub_iv
                    2 -> DrawableIds.dialog_red_package_dana_sub_iv
                    3 -> DrawableIds.dialog_red_package_dana_sub_icon_thailand_iv
                    else -> null
                }
            }

            walletIconList.forEachIndexed { index, iconRes ->
                val imageView = DzImageView(context).apply {
                        setImageResource(iconRes)
                    }

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // 设置右边距：除了最后一个图标，其他都有4dp的右边距
                if (index < walletIconList.size - 1) {
                    layoutParams.marginEnd = 4.dpToPxInt()
                } else {
                    layoutParams.marginEnd = 10.dpToPxInt()
                }

                imageView.layoutParams = layoutParams
                supportWalletsLl.addView(imageView)
            }
        } catch (e: Exception) {
            // An exception is only logged; icons added before it stay in the layout.
            LogUtil.d("LoginDialogComp", "renderSupportWallets error: ${e.message}")
        }
    }
}

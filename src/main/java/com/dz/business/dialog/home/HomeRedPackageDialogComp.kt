/*
 * Shows a new-user reward popup and hands its main clicks to a withdrawal flow. setupData disables
 * outside-touch cancel and asks the view model to load reward data. onViewReady then fills the
 * amount, currency and wallet icons and starts a chain of animations. The chain runs from the
 * Lottie view passing 90% through the gift drop and content appear to the close button fade. A
 * lifecycle observer registered in onLifecycleAttached calls stopAllAnimations on pause, stop or
 * destroy, which snaps every animated view to its final state once. Each dismiss call in this
 * class is preceded by releaseLifecycleObserver, so the owner no longer holds the observer after
 * the dialog closes.
 */
package com.dz.business.dialog.home

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import anim.ViewAnimator
import app.network.ApiUrls
import app.res.DrawableIds
import app.util.ClickThrottle
import app.util.expandHitAreaAsymmetric
import app.util.setRoundBackground
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.web.WebMR
import com.dz.business.dialog.databinding.DialogHomeRedPackageDialogCompBinding
import com.dz.business.dialog.home.vm.HomeRedPackageDialogVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.ui.widget.DzImageView
import popup.PopupLogger
import ui.player.DetailPlayer

/**
 * Reward dialog whose view work uses mViewBinding and whose reward data comes from
 * HomeRedPackageDialogVM through redPackageVM.
 */
class HomeRedPackageDialogComp(context: Context) : BaseDialogComp<DialogHomeRedPackageDialogCompBinding, HomeRedPackageDialogVM>(context) {

    /**
     * Observer currently registered on observedOwner; each onLifecycleAttached call replaces it
     * with a new instance.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * Owner that lifecycleObserver was added to, kept so releaseLifecycleObserver can unregister
     * it without being handed an owner.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * Set from mViewModel in setupData; both the view fill and the withdraw click read
     * newUserRewardInfo through it.
     */
    private var redPackageVM: HomeRedPackageDialogVM? = null

    /**
     * One-way flag: once stopAllAnimations has run its body, later pause, stop or destroy events
     * skip it, because nothing here sets it back to false.
     */
    private var animationsStopped = false

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.onLifecycleAttached(lifecycleOwner, lifecycleTag)
        // Removes the previous observer from the owner passed in now, so attaching the same owner
        // twice does not leave two observers registered.
        lifecycleObserver?.let {
            lifecycleOwner.lifecycle.removeObserver(it)
        }

        // 创建新的观察者
        lifecycleObserver = object : DefaultLifecycleObserver {
            // onPause, onStop and onDestroy all route to stopAllAnimations; the animationsStopped
            // flag makes the later calls no-ops.
            override fun onPause(owner: LifecycleOwner) {
                stopAllAnimations()
            }

            override fun onStop(owner: LifecycleOwner) {
                stopAllAnimations()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                stopAllAnimations()
                // Self-removal on destroy means the destroyed lifecycle keeps no reference to this
                // observer or the dialog it captures.
                owner.lifecycle.removeObserver(this)
                // Clear the field only if it still holds this observer, so a newer observer
                // installed by a later onLifecycleAttached is not lost.
                if (lifecycleObserver == this) {
                    lifecycleObserver = null
                    observedOwner = null
                }
            }
        }

        lifecycleObserver?.let {
            lifecycleOwner.lifecycle.addObserver(it)
        }
        // Recorded after registration so releaseLifecycleObserver removes the observer from the
        // same owner it was added to.
        observedOwner = lifecycleOwner
    }

    /**
     * Unregisters only when both fields are non-null, then always clears both fields.
     */
    private fun releaseLifecycleObserver() {
        lifecycleObserver?.let { observer -> observedOwner?.lifecycle?.removeObserver(observer) }
        lifecycleObserver = null
        observedOwner = null
    }


    override fun getEnterAnim(): Int = -1

    override fun getExitAnim(): Int = -1

    override fun setupData() {
        // Touches outside the dialog do not cancel it.
        dialogSetting.setCanceledOnTouchOutside(false)
        // onViewReady reads newUserRewardInfo through redPackageVM. While redPackageVM is null, the
        // reward texts and wallet icons keep their layout defaults.
        redPackageVM = mViewModel
        redPackageVM?.loadPopupVo()
    }

    override fun onViewReady() {
        try {
            val layoutParams = mViewBinding.redPackageLottieView.layoutParams
            // Sizes the Lottie view to half the screen plus 80dp; for example a 2400px screen at
            // density 3 gives 1200 + 240 = 1440px.
            layoutParams.height = ScreenUtils.getScreenHeight() / 2 + DimenUtil.dpToPxInt(80)
            mViewBinding.redPackageLottieView.layoutParams = layoutParams

            // 填充红包数据
            redPackageVM?.newUserRewardInfo?.let { rewardInfo ->
                // 更新红包金额显示
                if (!rewardInfo.amount.isNullOrBlank()) {
                    // A null or blank amount leaves the layout's default text in place.
                    mViewBinding.redPackageAccountTv.text = rewardInfo.amount
                }

                // 更新货币单位
                if (!rewardInfo.frontCurrency.isNullOrBlank()) {
                    // The currency is prefixed with a plus sign, so "USD" is shown as "+USD".
                    mViewBinding.redPackageUnitTv.text = "+${rewardInfo.frontCurrency}"
                }

                // 显示支持的钱包图标
                showSupportWallets(rewardInfo.supportWallets)
            }

            // Captured by the listener below so the gift reveal runs only once, although the
            // update listener fires on every frame; with fractions 0.89, 0.91 and 0.95 it triggers
            // only at 0.91.
            var lottieComplete = false
            // A failure while adding the listener is logged here, so the show event below is still
            // reported.
            try {
                // 监听Lottie动画进度，播放到90%时打开礼盒
                mViewBinding.redPackageLottieView.addAnimatorUpdateListener { valueAnimator ->
                    val progress = valueAnimator.animatedFraction
                    if (!lottieComplete && progress >= 0.90f) {
                        lottieComplete = true
                        mViewBinding.redPackageGiftIv.visibility = View.VISIBLE
                        // playGiftOpenAnimation cancels the Lottie animation, so the listener
                        // stops receiving updates after the reveal.
                        playGiftOpenAnimation()
                    }
                }
            } catch (e: Exception) {
                LogUtil.logError("redPackageDialog", "initView error: ${e.message}")
            }

            // 上报弹窗show
            DzTrackEvents.get().popupShow()
                .setPopupId("new_user_first_reward_dialog")
                .setPopupName("大红包弹窗")
                .setPopupType("新人大红包弹窗")
                .report()
        } catch (e: Exception) {
            LogUtil.logError("redPackageDialog", "initView error: ${e.message}")
        }

        // Runs on every call, both after success and after a caught exception.
        LogUtil.logError("redPackageDialog", "红包弹框显示出来了")
    }

    // set监听
    override fun onViewCreated() {
        // Gives the close icon a rounded background with a 10dp radius.
        mViewBinding.redPackageContentCloseIv.setRoundBackground(
            DimenUtil.dpToPxInt(10)
        )
        mViewBinding.redPackageContentCloseIv.setOnClickListener {
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"点击关闭按钮")
            // 弹窗关闭点击上报
            DzTrackEvents.get().popupClk()
                .setPopupId("new_user_first_reward_dialog")
                .setPopupName("大红包弹窗")
                .setPopupType("新人大红包弹窗")
                .setBtnName("关闭")
                .setClkArea("关闭")
                .setClkResult("关闭")
                .setTargetPage("")
                .report()
            // The observer is released before dismiss so the owner's lifecycle no longer calls
            // into this dialog.
            releaseLifecycleObserver()
            dismiss()
        }

        // Enlarges the touch area of the details button by 10dp above and 50dp below, left and
        // right.
        mViewBinding.redPackageSubBtnFl.expandHitAreaAsymmetric(
            top = DimenUtil.dpToPxInt(10),
            bottom = DimenUtil.dpToPxInt(50),
            left = DimenUtil.dpToPxInt(50),
            right = DimenUtil.dpToPxInt(50)
        )
        mViewBinding.redPackageSubBtnFl.setOnClickListener {
            // Each button uses its own throttle key: "redPackageDialog1", "redPackageDialog2" or
            // "redPackageDialog3".
            if (ClickThrottle.isKeyThrottled("redPackageDialog1")) {
                return@setOnClickListener
            }
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"点击查看详情按钮")
            // 福利详情点击上报
            DzTrackEvents.get().popupClk()
                .setPopupId("new_user_first_reward_dialog")
                .setPopupName("大红包弹窗")
                .setPopupType("新人大红包弹窗")
                .setBtnName("详情")
                .setClkArea("查看详情")
                .setClkResult("跳转")
                .setTargetPage("福利")
                .report()
            // Opens the web page at ApiUrls.getTermsUrl() with style "1". The dialog is then
            // dismissed without waiting for the page.
            WebMR.get().webViewPage().apply {
                url = ApiUrls.getTermsUrl()
                style = "1"
                start()
            }
            releaseLifecycleObserver()
            dismiss()
        }
        mViewBinding.redPackageIv.setOnClickListener {
            if (ClickThrottle.isKeyThrottled("redPackageDialog2")) {
                return@setOnClickListener
            }
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"主区域点击")
            // 红包本身区域点击上报
            trackAndJumpToWithdraw("主区域", "主区域", "跳转", "提现")
        }
        mViewBinding.redPackageMainBtn.setOnClickListener {
            if (ClickThrottle.isKeyThrottled("redPackageDialog3")) {
                return@setOnClickListener
            }
            // 红包下方可能出现的按钮点击事件，这个按钮是提现
            trackAndJumpToWithdraw("提现", "提现", "跳转", "提现")
        }
    }

    // 跳转提现页面并上报埋点
    private fun trackAndJumpToWithdraw(buttonText: String, buttonTextShort: String, picZone: String, picText: String?) {
        // Maps the arguments onto the click event: buttonTextShort to BtnName, buttonText to
        // ClkArea, picZone to ClkResult and picText to TargetPage. For example, ("提现", "提现", "跳转",
        // "提现") reports 提现 as the button, area and target page, and 跳转 as the result.
        try {
            // 上报点击事件
            DzTrackEvents.get().popupClk()
                .setPopupId("new_user_first_reward_dialog")
                .setPopupName("大红包弹窗")
                .setPopupType("新人大红包弹窗")
                .setBtnName(buttonTextShort)
                .setClkArea(buttonText)
                .setClkResult(picZone)
                .setTargetPage(picText)
                .report()

            // 构建提现页面需要的详情信息
            PopupLogger.logPopup("提现页面跳转")
            // The dialog is dismissed only from the preparePlay callback. If redPackageVM,
            // newUserRewardInfo or the DetailPlayer instance is null, or an exception is thrown,
            // the click is tracked but the dialog stays open.
            redPackageVM?.let { vm ->
                vm.newUserRewardInfo?.let { rewardInfo ->
                    val playerStrategy = DetailPlayer.get()
                    // DetailPlayer.get() can return null; in that case nothing past the tracking
                    // runs.
                    if (playerStrategy != null) {
                        // A null taskId is passed as welfareId 0.
                        playerStrategy.preparePlay(
                            welfareId = rewardInfo.taskId ?: 0,
                            frontMess = rewardInfo.amount,
                            frontCurrency = rewardInfo.frontCurrency,
                            supportWallets = rewardInfo.supportWallets,
                            from = "home_red_package",  // 固定入口来源
                            taskPage = "首页"  // 入口页面
                        ) { success ->
                            PopupLogger.logPopup("跳转到提现页面回调：$success")
                            // The dialog is closed whatever value success has, after the observer
                            // is released.
                            releaseLifecycleObserver()
                            dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only logged, so a failure anywhere above leaves the dialog open.
            PopupLogger.logPopup("异常信息：${e.message}")
        }
    }

    /**
     * 开始入场动画
     */
    private fun startEntranceAnimation() {
        // The group is made visible before its children start animating, so their appear
        // animations are seen.
        mViewBinding.redPackageGp.visibility = View.VISIBLE

        // The star, the sub-button fade and the content appear all start together. Only the
        // content appear callback continues the chain.
        ViewAnimator.animateStarAppear(
            view = mViewBinding.redPackageGiftIvStar
        ) {
        }

        ViewAnimator.animateFadeIn(
            view = mViewBinding.redPackageSubBtnFl
        ) {
        }

        ViewAnimator.animateContentAppear(
            view = mViewBinding.redPackageSubContentCl
        ) {
            // Runs after the sub-content appear animation finishes, so the main button follows the
            // content.
            setupMainContent()
        }
    }

    private fun setupMainContent() {
        ViewAnimator.animateButtonAppear(
            view = mViewBinding.redPackageMainBtn
        ) {
            setupCloseButton()
        }

        // The cover animation starts at the same time as the button appear and does not wait for
        // it. stopAllAnimations stops it through ViewAnimator.stopCoverAnimation.
        ViewAnimator.startCoverAnimation(
            view = mViewBinding.redPackageCover
        )
    }

    private fun setupCloseButton() {
        ViewAnimator.animateFadeIn(
            view = mViewBinding.redPackageContentCloseIv
        ) {
            // Last link of the animation chain: the close button fades in only after the main
            // button has appeared.
            onCloseAnimationEnd()
        }
    }

    private fun onCloseAnimationEnd() {
    }

    // 礼盒动画播放到位后，播放礼物打开动画
    private fun playGiftOpenAnimation() {
        // 停止礼盒动画
        mViewBinding.redPackageLottieView.cancelAnimation()
        // 隐藏礼盒动画
        mViewBinding.redPackageLottieView.visibility = View.GONE

        // The gift fades in from alpha 0 while moving from -420 to -350 translation. The entrance
        // sequence starts only after this drop finishes.
        ViewAnimator.animateGiftDrop(
            view = mViewBinding.redPackageGiftIv,
            alphaFrom = 0f,
            translationStartY = -420f,
            translationEndY = -350f,
            interpolator = 5L
        ) {
            startEntranceAnimation()
        }
    }

    private fun stopAllAnimations() {
        try {
            // Logged on every call, including repeated ones that skip the body below.
            PopupLogger.logPopup("stopAllAnimations")
                // 防止重复调用
                if (!animationsStopped) {
                    PopupLogger.logPopup("已经暂停动画了")
                    // The flag is set before any cancelling, so events arriving after this call
                    // skip the body even if a step below throws.
                    animationsStopped = true

                    // 直接取消所有可能的动画
                    mViewBinding.redPackageLottieView.cancelAnimation()
                    // For each view, any property animator and view animation is cancelled and its
                    // end state is applied directly. A pause in the middle of the sequence
                    // therefore leaves the finished layout, with the Lottie view hidden.
                    mViewBinding.redPackageLottieView.clearAnimation()
                    mViewBinding.redPackageLottieView.visibility = View.GONE

                    mViewBinding.redPackageGiftIv.animate().cancel()
                    mViewBinding.redPackageGiftIv.clearAnimation()
                    // -350 matches translationEndY in playGiftOpenAnimation, so the gift sits
                    // where the drop would have ended.
                    mViewBinding.redPackageGiftIv.translationY = -350f // 直接设置到最终位置
                    mViewBinding.redPackageGiftIv.visibility = View.VISIBLE

                    mViewBinding.redPackageGiftIvStar.animate().cancel()
                    mViewBinding.redPackageGiftIvStar.clearAnimation()
                    mViewBinding.redPackageGiftIvStar.alpha = 1f
                    mViewBinding.redPackageGiftIvStar.scaleX = 1f
                    mViewBinding.redPackageGiftIvStar.scaleY = 1f
                    mViewBinding.redPackageGiftIvStar.visibility = View.VISIBLE

                    // 停止副按钮动画
                    mViewBinding.redPackageSubBtnFl.animate().cancel()
                    mViewBinding.redPackageSubBtnFl.clearAnimation()
                    mViewBinding.redPackageSubBtnFl.alpha = 1f
                    mViewBinding.redPackageSubBtnFl.visibility = View.VISIBLE

                    // 停止副内容动画
                    mViewBinding.redPackageSubContentCl.animate().cancel()
                    mViewBinding.redPackageSubContentCl.clearAnimation()
                    mViewBinding.redPackageSubContentCl.alpha = 1f
                    mViewBinding.redPackageSubContentCl.scaleX = 1f
                    mViewBinding.redPackageSubContentCl.scaleY = 1f
                    mViewBinding.redPackageSubContentCl.visibility = View.VISIBLE

                    // 停止整个动画组
                    mViewBinding.redPackageGp.visibility = View.VISIBLE

                    // 停止主按钮动画
                    mViewBinding.redPackageMainBtn.animate().cancel()
                    mViewBinding.redPackageMainBtn.clearAnimation()
                    mViewBinding.redPackageMainBtn.alpha = 1f
                    mViewBinding.redPackageMainBtn.scaleX = 1f
                    mViewBinding.redPackageMainBtn.scaleY = 1f
                    mViewBinding.redPackageMainBtn.visibility = View.VISIBLE

                    // 停止关闭按钮动画
                    mViewBinding.redPackageContentCloseIv.animate().cancel()
                    mViewBinding.redPackageContentCloseIv.clearAnimation()
                    mViewBinding.redPackageContentCloseIv.alpha = 1f
                    mViewBinding.redPackageContentCloseIv.visibility = View.VISIBLE

                    // 直接停止遮罩动画
                    ViewAnimator.stopCoverAnimation(mViewBinding.redPackageCover)
                    mViewBinding.redPackageCover.clearAnimation()
                }
        } catch (e: Exception) {
            // Any exception is only traced; views already reset before the failure keep their new
            // state.
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"异常" + e.message)
        }
    }

    // 展示支持的钱包图标
    private fun showSupportWallets(walletTypes: List<Int?>?) {
        try {
            // 如果walletTypes为null或为空，则不显示支持钱包的tips布局
            if (walletTypes.isNullOrEmpty()) {
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"支持钱包list为空，不展示支持的钱包图标")
                // Returning here happens before removeAllViews, so icons from an earlier call
                // would stay.
                return
            }

            // 清除之前的钱包图标
            mViewBinding.redPackageSubSupportWalletsLl.removeAllViews()

            // 取前两个数据
            val topTwoWallets = walletTypes.take(2)

            // 如果walletTypes为空，则不显示支持钱包的tips布局
            if (topTwoWallets.isEmpty()) {
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"walletTypes为空，不展示支持的钱包图标")
                return
            }
            TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG,"展示支持的钱包图标: ${topTwoWallets.joinToString(",")}")
            val iconResIds = mutableListOf<Int>()

            // 将walletType映射到iconResId
            topTwoWallets.forEach { walletType ->
                val iconResId = when (walletType) {
                    1 -> DrawableIds.dialog_red_package_ovvo_sub_iv
                    2 -> DrawableIds.dialog_red_package_dana_sub_iv
                    3 -> DrawableIds.dialog_red_package_dana_sub_icon_thailand_iv
                    else -> null // 不在映射范围内不显示
                }

                // 只添加有效的图标
                iconResId?.let {
                    iconResIds.add(it)
                }
            }

            // 动态添加ImageView
            iconResIds.forEachIndexed { index, iconResId ->
                val imageView = DzImageView(context).apply {
                    setImageResource(iconResId)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The margin is based on the number of valid icons, not on topTwoWallets.
                        // With two icons only the first gets a 4dp end margin, and with one icon
                        // it gets none.
                        if (index < iconResIds.size - 1) {
                            marginEnd = DimenUtil.dpToPxInt(4)
                        }
                    }
                }
                mViewBinding.redPackageSubSupportWalletsLl.addView(imageView)
            }
        } catch (e: Exception) {
            PopupLogger.logPopup("异常信息：${e.message}")
        }
    }
}

/*
 * Drives the home page: on the first page creation it requests the home data and the
 * recommendation popup. A usable home response is published to homeLiveData and HomeBeanCache; any
 * other result posts an empty or error status view whose retry button runs requestHomeData again.
 * The theater top guide is mirrored into HomeVm fields, so a new instance restores it in init.
 * Recommendation popups form a loop: requestRecomPopup feeds tryShowRecomDialog, and each
 * dismissal requests the next popup until PopupFrequencyManager reports the limit. The red packet
 * check runs on an IO task, and sign awards are forwarded to a lazily created SignPopupHelper.
 */
package com.dz.business.home.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.home.HomeMR
import com.dz.business.base.home.data.HomeBean
import com.dz.business.base.home.data.RecomPopupModel
import com.dz.business.base.home.data.TheaterTopGuideVo
import com.dz.business.base.splash.data.SignAwardVo
import com.dz.business.base.track.DzBizLogTag
import com.dz.business.base.vm.PageVM
import com.dz.business.home.network.HomeNetwork
import app.home.reward.NewUserRewardRepository
import com.dz.business.home.ui.page.HomeFragment
import app.home.data.HomeVm
import com.dz.business.track.utis.TraceLogger
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ScreenUtils
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.router.RouteIntent
import popup.PopupLogger
import autoplay.PopupFrequencyManager
import app.route.PopupDialogs
import unnamed.DialogTriggerManager
import popup.limit.SecondaryPopupLimit
import dialogms.DialogMS
import app.reward.HomeRewardChecker
import reward.limit.NewUserRewardChecker
import dialog.RouteDialogTask
import priority.PriorityTaskManager
import app.resources3.StringResources
import signin.SignPopupHelper
import app.track2.ColdStartTimeManager
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import event.callback.EventCallbackOwner
import event.callback.RequestEventHandler

class HomeVM : PageVM<RouteIntent>(), EventCallbackOwner<RequestEventHandler>, HomeEventListener {
    // 生命周期Owner
    var lifecycleOwner: LifecycleOwner? = null
    // 推荐弹框Model
    private var recomPopupModel: RecomPopupModel? = null
    /**
     * Created on the first onSignAwardReceived call and reused for later awards.
     */
    var signAwardHandler: SignPopupHelper? = null
    // 首次加载标记
    private var isFirstLoad = true
    private val indexLiveData = MutableLiveData<Int>()
    // 首页
    private val homeLiveData = MutableLiveData<HomeBean>()
    /**
     * Set from HomeVm in init, then replaced by saveTheaterTopGuide on every usable home response.
     */
    private var theaterTopGuide: TheaterTopGuideVo? = null

    init {
        // ====== 首页 广告挂件 数据 恢复 =====
        theaterTopGuide = if (HomeVm.img.isEmpty()) {
            // An empty stored image counts as no guide; since saveTheaterTopGuide stores "" for a
            // null guide, saving null and building a new HomeVM gives null here.
            null
        } else TheaterTopGuideVo(
            HomeVm.position, HomeVm.name, HomeVm.img, HomeVm.jumpUrl
        )
    }

    fun saveTheaterTopGuide(adVo: TheaterTopGuideVo?) {
        // The in-memory value and all four HomeVm fields are updated together, so a later instance
        // rebuilds exactly this guide; null fields are stored as "".
        theaterTopGuide = adVo
        // ====== 首页 广告挂件 数据 保存 =====
        HomeVm.position = adVo?.position ?: ""
        HomeVm.img = adVo?.img ?: ""
        HomeVm.name = adVo?.name ?: ""
        HomeVm.jumpUrl = adVo?.jumpUrl ?: ""
    }

    /**
     * Runs on every resume, so a priority task queued earlier, such as the recommendation popup
     * task, gets another chance to run once the page is back and dispatch is enabled.
     */
    override fun onPageResume(owner: LifecycleOwner) {
        super.onPageResume(owner)
        // 检查是否有待展示的弹窗
        if (!PriorityTaskManager.isTaskQueueEmpty() && PriorityTaskManager.popupDispatchEnabled) {
            // 尝试执行优先级任务
            PriorityTaskManager.executeTask()
        }
    }

    // 显示加载错误状态
    fun showLoadErrorStatus() {
        // The top offset is 92 dp minus the status bar height in dp; a 24 dp status bar gives 68.
        // Retry calls requestHomeData, which shows the loading view again.
        statusPoster().showEmpty()
            .withTopHeight(92 - ScreenUtils.helper.pxToDp(AppModule.getApplication(), ScreenUtils.helper.getStatusBarHeightByReflection(AppModule.getApplication())))
            .withButtonText(AppModule.getApplication().getString(StringResources.app_resource_retry))
            .withActionListener {
                // 重新请求数据
                requestHomeData()
            }.post()
    }

    // 尝试显示弹窗
    fun tryShowRecomDialog(owner: LifecycleOwner, rm: RecomPopupModel?) {
        // Does nothing unless the owner is a HomeFragment and the model is non-null.
        TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "准备调用推荐弹框")
        // 如果owner是HomeFragment
        if (owner is HomeFragment) {
            val dialogTriggerManager = DialogTriggerManager
            dialogTriggerManager.log("准备弹框")
            // 如果RecomPopupVo不为空
            if (rm != null) {
                // 尝试显示弹窗
                dialogTriggerManager.tryShow(owner, rm) {
                    // This block holds the display steps; whether and when it runs is decided by
                    // DialogTriggerManager.tryShow.
                    dialogTriggerManager.log("正在弹框")
                    TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "正在弹框")
                    // 判断是否满足弹框条件
                    if (PopupFrequencyManager.canShowPopup(rm)) {
                        TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "弹框之前再次检查条件")
                        if (owner is HomeFragment) {
                            // The route is chosen by the model's popStyle; when no route matches,
                            // no show or dismiss callbacks are attached.
                            val routeIntent = HomeMR.showDialogMS(rm.popStyle)
                            if (routeIntent != null) {
                                routeIntent.setRecomPopupVo(rm)
                                // Each actual display is recorded with PopupFrequencyManager,
                                // which later decides whether another popup may be shown.
                                val dialogComponent = PopupDialogs.onShow(routeIntent) {
                                    // 记录弹窗展示
                                    PopupFrequencyManager.recordPopupShown()
                                }
                                if (dialogComponent != null) {
                                    // 弹框消失回调
                                    PopupDialogs.onDismiss(dialogComponent) {

                                        TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "弹框消失")
                                        dialogTriggerManager.log("弹框消失")
                                        //达到最大限制次数
                                        if (PopupFrequencyManager.isPopupLimitReached(rm)) {
                                            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "不满足条件不请求下次弹框数据!!")
                                            dialogTriggerManager.log("不满足条件不请求下次弹框数据!!")
                                        } else {
                                            // 请求下次弹框数据
                                            requestRecomPopup(owner)
                                            dialogTriggerManager.log("请求下次弹框数据")
                                            TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "请求下次弹框数据")

                                        }
                                    }
                                }
                            }

                            // 创建优先级任务并加入队列
                            val task = RouteDialogTask("task_home_recom", "home", 2, routeIntent)
                            // The dialog is not opened directly: it is queued as a priority task
                            // and run right away if possible; otherwise onPageResume retries the
                            // queue later.
                            dialogTriggerManager.log("推荐弹框添加优先级任务并尝试执行")
                            PriorityTaskManager.addTask(task)
                            PriorityTaskManager.executeTask()
                        }
                    } else {
                        // No new request is made here, so in this class the chain only restarts
                        // from onPageCreate on first load or from a later dismissal.
                        dialogTriggerManager.log("不满足条件不请求下次弹框数据!!")
                        TraceLogger.logAppTrace(DzBizLogTag.HOME_RECOMMEND_DIALOG, "不满足条件不请求下次弹框数据!!")
                    }
                }
            }
        }
    }

    // 尝试显示红包弹窗
    override fun tryShowRedPackagePopup() {
        // The whole check runs on an IO task inside a try-catch on Throwable, so any failure is
        // only logged and nothing is shown.
        TaskManager.ioTask {
            try {
                // 获取新用户弹窗回调
                val newUserPopupCallback = DialogMS.get()
                if (newUserPopupCallback == null) {
                    TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG, " tryShowRedPackagePopup dialogMS == null return ")
                    return@ioTask
                }
                val loadNewUserPopVo = newUserPopupCallback.getNewUserPopVo()
                // A vo whose isHome is false or null also stops the flow; only popups marked for
                // home continue.
                if (loadNewUserPopVo == null || loadNewUserPopVo?.isHome != true) {
                    TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG, " tryShowRedPackagePopup loadNewUserPopVo == null || loadNewUserPopVo.isHome != true return ")
                    return@ioTask
                }
                // 创建其他依赖对象
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG, " tryShowRedPackagePopup start check")
                // The same limit instance is given to both checkers and to the onDialogShow
                // callback, so recordShow counts the display in the limit the checkers consult.
                val limit = SecondaryPopupLimit()
                val repository = NewUserRewardRepository()
                val checker = HomeRewardChecker(limit, loadNewUserPopVo, repository)
                val rewardChecker = NewUserRewardChecker(limit)
                rewardChecker.checkReward(checker,
                    { info ->
                        TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG, " tryShowRedPackagePopup onSuccess")
                        PopupLogger.logPopup("弹窗策略满足，展示弹窗")
                        // The show is recorded only when the dialog reports it is displayed, not
                        // when the check succeeds.
                        newUserPopupCallback.showRedPackageDialog(info, onDialogShow = {
                            limit.recordShow()
                        })
                    },
                    onStopCheck = {
                        stopReason, msg ->
                        TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG, " tryShowRedPackagePopup onStopCheck msg" + msg)
                        PopupLogger.logPopup("弹窗条件不满足，onStopCheck")
                    }, countShow = false)
            } catch (e: Throwable) {
                TraceLogger.logAppTrace(DzBizLogTag.HOME_RED_BAG_DIALOG, "tryShowRedPackagePopup  error ${e.message} ")
                PopupLogger.logPopup("弹窗流程异常: ${e.message}")
            }
        }
    }

    // 显示网络错误状态
    fun showNetworkErrorStatus() {
        // Same layout and retry as showLoadErrorStatus; requestHomeData's error handler picks this
        // view when the device has no network connection.
        statusPoster().showError(null)
            .withTopHeight(92 - ScreenUtils.helper.pxToDp(AppModule.getApplication(), ScreenUtils.helper.getStatusBarHeightByReflection(AppModule.getApplication())))
            .withButtonText(AppModule.getApplication().getString(StringResources.app_resource_retry))
            .withActionListener {
                // 重新请求数据
                requestHomeData()
            }.post()
    }

    /**
     * isFirstLoad makes both requests run once per HomeVM instance, even if the page is created
     * again for the same view model.
     */
    override fun onPageCreate(owner: LifecycleOwner) {
        super.onPageCreate(owner)
        this.lifecycleOwner = owner
        // 如果是首次加载
        if (isFirstLoad) {
            isFirstLoad = false
            // 请求首页数据
            requestHomeData()
            // 请求推荐弹框数据
            requestRecomPopup(owner)
        }
    }

    override fun getHomeLiveData(): MutableLiveData<HomeBean> {
        return homeLiveData
    }
    // 请求首页数据
    fun requestHomeData() {
        // 记录首页请求开始时间
        ColdStartTimeManager.setHomeNetStartTime(System.currentTimeMillis())
        // On start the loading view is posted and on success it is hidden. Data is used only when
        // isSuccess(true) holds and channelList is non-empty; otherwise the load error view is
        // shown and homeLiveData keeps its previous value.
        HomeNetwork.get()
            .storeRequest()
            .onStart {
                // 显示加载状态
                statusPoster().showLoading().post()
            }
            .onSuccess {
                ColdStartTimeManager.onHomePageNetEnd()
                 statusPoster().hide().post()
                if (it.isSuccess(true)) {
                    if (it.data?.channelList.isNullOrEmpty()) {
                        // 显示加载错误状态
                        showLoadErrorStatus()
                        return@onSuccess
                    }
                    // The guide is saved and the cache set before the LiveData value, so when
                    // observers are notified the cache already holds the same bean.
                    saveTheaterTopGuide(it.data?.theaterTopGuideVo)
                    // 缓存首页数据
                    HomeBeanCache.setCachedHomeBean(it.data)
                    homeLiveData.value = it.data
                } else {
                    // 显示加载错误状态
                    showLoadErrorStatus()
                }
            }
            .onError {
                // Failed requests record the end time through a separate method from success. A
                // connected device gets the load error view; a disconnected one gets the network
                // error view.
                ColdStartTimeManager.onHomePageNetEndCached()

                // 如果有网络
                if (NetworkUtils.isNetworkConnected(AppModule.getApplication())) {
                    // 显示加载错误状态
                    showLoadErrorStatus()
                } else
                    // 显示网络错误状态
                    showNetworkErrorStatus()
            }
            .doRequest()
    }

    /**
     * 接收签到奖励信息
     * 由 SignPopupHelper 内部统一处理，此处仅负责将事件透传到 helper
     */
    override fun onSignAwardReceived(vo: SignAwardVo) {
        // 初始化 helper（如有）
        if (signAwardHandler == null) signAwardHandler = SignPopupHelper()
        // The award is passed straight to the helper, which handles the dialog itself.
        signAwardHandler?.showSignAwardDialog(vo)
    }

    /**
     * 获取剧场顶部引导配置信息
     */
    fun getTheaterTopGuide(): TheaterTopGuideVo? = theaterTopGuide

    // 请求推荐弹框数据
    fun requestRecomPopup(lifecycleOwner: LifecycleOwner) {
        // 请求推荐弹框数据
        HomeNetwork.get()
            .recommondDialog()
            .onSuccess { dataResponse ->
                if (dataResponse.isSuccess()) {
                    // 获取推荐弹框Model
                    this@HomeVM.recomPopupModel = dataResponse.data
                    // 尝试显示弹框
                    tryShowRecomDialog(lifecycleOwner, this@HomeVM.recomPopupModel)
                }
            }.onError {
                // A failed request is only logged, and a response that is not isSuccess is
                // ignored; neither retries, so no recommendation popup appears until
                // requestRecomPopup runs again.
                DialogTriggerManager.log("异常")}.doRequest()
    }

    companion object
}

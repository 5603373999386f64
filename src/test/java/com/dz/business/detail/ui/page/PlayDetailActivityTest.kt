package com.dz.business.detail.ui.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.detail.ad.ChapterUnlockViewHolder
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.setup.AppBootstrap
import com.dz.business.detail.ui.component.dialog.chapter.ClarityItemComp
import com.dz.business.detail.ui.component.dialog.chapter.ClarityListDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.FunctionListDialogComp
import com.dz.business.detail.ui.component.dialog.speed.DoubleSpeedDialogComp
import player.settings.PlayerSettings
import app.util.ClaritySelector
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.load.DBHelper
import com.dz.business.repository.db.RepositoryDataBase
import androidx.room.withTransaction
import com.dz.business.base.detail.intent.PlayDetailIntent
import com.dz.business.base.splash.data.FreeAdExVo
import com.dz.business.base.splash.data.PopRecommendConfigVo
import com.dz.business.detail.R
import com.dz.business.detail.ui.component.dialog.backrec.DetailBackRecDialogComp
import com.dz.foundation.router.DzRouterManager
import splash.ad.SplashAdService
import com.dz.business.detail.ui.component.dialog.chapter.AdTicketExitDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterListDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.NoAdExchangeDialogComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterListItemComp
import com.dz.business.detail.ui.component.dialog.chapter.ChapterUnLockedDialogComp
import com.dz.business.home.send
import com.dz.business.rewards.network.RewordsNetWork
import com.dz.business.splash.network.SplashNetWork
import app.contract2.SplashService
import splash.attribution.AttributionManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.analytics.FirebaseAnalytics
import android.widget.TextView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.base.utils.UserSession
import com.dz.foundation.network.DzNetWorkManager
import com.dz.foundation.router.RouterIntentContainer
import kotlinx.coroutines.runBlocking
import app.bridge.ReaderBridge
import com.dz.business.splash.SplashMSImpl
import com.dz.business.rewards.ui.PlayerPendantComp
import com.dz.business.rewards.vm.PlayerPendantGlobal
import com.dz.business.dialog.notification.NotificationPayStyleComp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.shadows.ShadowLog
import com.dz.foundation.base.utils.LogUtil
import dz.player.callback.OnStateChangedListener
import stub.portal.PortalServer
import viewpager.compat.PagerRecyclerUtils
import androidx.viewpager2.widget.ViewPager2
import java.time.Duration
import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/**
 * The player page against the replacement server, reached through the app's test host; the video
 * engine is the stand-in that plays every source as a one-minute clip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayDetailActivityTest {

    companion object {
        private lateinit var server: PortalServer

        /** The code whose requests meet a dropped network, while a test sets one. */
        private var offlineCode: String? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = PortalServer.start(0)
            // api.test.example resolves to this machine; requests go to the server's own port
            DzNetWorkManager.setStartupInterceptor { chain ->
                val request = chain.request()
                if (offlineCode?.let { request.url.encodedPath.endsWith("/$it") } == true) throw IOException("offline")
                val url = request.url.newBuilder().port(server.port()).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppModule.attachBaseContext(app)
        UserSession.init(app)
        // as the manifest's start-up provider does at process start
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        LocalActivityMgr.register(app)
        // routing and the modules the manifest declares (routes, services), as at app start
        AppBootstrap.initApp(app)
        // the app has come through the splash, so the page is not taken for a restore after a kill
        LocalActivityMgr.setMaxActivityCount(0)
        // the time of the last accepted click outlives a test, while the clock starts again
        ThrottledClickListener.lastGlobalClickTime = 0L
        AppPrefs.testHost = "api.test.example"
    }

    /** Runs the main looper (and with it the engine's clock) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    /** The app config (1001) brings the ad units, the ad-free exchange and the second-play settings; the MAX stand-in serves the ads. */
    private fun startAds() {
        var configured = false
        SplashMSImpl().runOnAgreed { configured = true }
        waitFor("app config applied") { configured }
        ReaderBridge.getInstance()!!.showMessage("u-1")
        LogUtil.setEnabled(true)
    }

    private fun open(bookId: String, chapterId: String): PlayDetailActivity {
        val routeIntent = DetailMR.get().playDetail().setBid(bookId).setCid(chapterId)
        val id = RouterIntentContainer.getInstance().put(routeIntent)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayDetailActivity::class.java)
            .putExtra("com.dz.foundation.router.RouteIntent.id", id)
        val controller = Robolectric.buildActivity(PlayDetailActivity::class.java, intent).setup()
        opened += controller
        return controller.get()
    }

    private val opened = mutableListOf<ActivityController<PlayDetailActivity>>()

    /** Pages are closed after each test, so the next one finds only its own page open. */
    @After
    fun closePages() {
        opened.forEach { it.pause().stop().destroy() }
        LogUtil.setEnabled(false)
    }

    @Test
    fun dramaOpensAndPlaysEpisodeAfterEpisode() {
        val page = open("3001", "1")
        waitFor("episode list built") { page.mPageAdapter.itemCount == 12 }
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        assertEquals("1", page.getCurrentChapter()?.chapterId)
        assertTrue(PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, 0) is ChapterUnlockViewHolder)

        // the clip ends after a minute of engine time and the pager moves on to episode 2
        waitFor("episode 2 selected") { page.getCurrentChapter()?.chapterId == "2" }
        waitFor("episode 2 playing") { page.playerManager.isPlaying() }

        // the episode on screen is written to the watch history once its first frame shows
        waitFor("history at episode 2") { runBlocking { DBHelper.queryHistory("3001") }?.cur_cid == "2" }
        assertTrue(runBlocking { DBHelper.getWatchedChapterIds("3001") }.containsAll(listOf("1", "2")))
    }

    @Test
    fun dramaOpensAtTheEpisodeAsked() {
        // as history, continue-watching and push links open it: the page starts on that episode
        val page = open("3002", "3")
        val played = mutableSetOf<String?>()
        waitFor("episode 3 playing") {
            if (page.playerManager.isPlaying()) played += page.getCurrentChapter()?.chapterId
            page.getCurrentChapter()?.chapterId == "3" && page.playerManager.isPlaying()
        }
        pause()
        assertEquals(setOf("3"), played + page.getCurrentChapter()?.chapterId)
    }

    @Test
    fun comingBackToTheAppPlaysTheEpisodeOn() {
        val controller = run { open("3002", "1"); opened.last() }
        val page = controller.get()
        val engine = { page.playerManager.getPlayerLayer()?.playerRenderView?.currentPlayer?.getState() }
        waitFor("episode 1 playing") { engine() == OnStateChangedListener.statePlaying }

        // the app is left and opened again: the engine pauses, then plays on
        controller.pause().stop()
        assertEquals(OnStateChangedListener.statePaused, engine())
        controller.restart().start().resume()
        waitFor("episode 1 playing again") { engine() == OnStateChangedListener.statePlaying }
    }

    @Test
    fun leavingThePlayerKeepsTheDramaInHistory() {
        val page = open("3010", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        assertEquals(null, runBlocking { DBHelper.queryHistory("3010") })

        // the row is written as the page is left; another write holds the database meanwhile, so
        // the page is gone before the row is in, and it still comes in
        val busy = CountDownLatch(1)
        val held = CountDownLatch(1)
        thread { runBlocking { RepositoryDataBase.instance.withTransaction { held.countDown(); busy.await() } } }
        held.await()
        opened.removeAt(opened.lastIndex).pause().stop().destroy()
        busy.countDown()
        waitFor("drama in history") { runBlocking { DBHelper.queryHistory("3010") }?.cur_cid == "1" }
    }

    @Test
    fun lockedEpisodeUnlocksAfterTheRewardedAd() {
        startAds()
        // episodes after the fifth are locked until unlocked
        val page = open("3001", "6")
        waitFor("episode list built") { page.mPageAdapter.itemCount == 12 }
        waitFor("episode 6 selected") { page.getCurrentChapter()?.chapterId == "6" }
        val holder = PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, page.mViewBinding.vp.currentItem)
            as ChapterUnlockViewHolder
        waitFor("ticket panel shown") { holder.isTicketAvailable() }
        assertTrue(page.getCurrentChapter()?.mp4720p.isNullOrEmpty())
        // 1023 says how many tickets the ad is worth
        assertEquals("Watch a video to get 1 free tickets",
            holder.itemView.findViewById<TextView>(R.id.detail_ad_ticket_tv).text.toString())

        holder.itemView.findViewById<View>(R.id.detail_ad_ticket_watch_container).performClick()

        // the rewarded ad is granted, 1024 records the unlock and 1008 returns the episode's URL
        waitFor("episode 6 unlocked") { !page.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
        assertTrue(ShadowLog.getLogsForTag("MaxRewardedAd").any { it.msg == "onUserRewarded" })
        assertEquals(1, page.getCurrentChapter()?.isCharge)
        waitFor("episode 6 playing") { page.playerManager.isPlaying() }

        // the server keeps the unlock: the episode opens playable next time
        val again = open("3001", "6")
        waitFor("episode 6 selected again") { again.getCurrentChapter()?.chapterId == "6" }
        waitFor("episode 6 plays at once") { !again.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
    }

    @Test
    fun dramaUnlockedThroughTheAdDialogUnlocksAfterTheRewardedAd() {
        startAds()
        // 1023 gives this drama the ad dialog instead of the ticket panel
        val page = open("3010", "5")
        waitFor("episode 5 selected") { page.getCurrentChapter()?.chapterId == "5" }
        val unlock = dialog(page, ChapterUnLockedDialogComp::class.java)
        assertTrue(page.getCurrentChapter()?.mp4720p.isNullOrEmpty())
        pause()
        unlock.mViewBinding.viewUnlockTipsBg.performClick()

        waitFor("episode 5 unlocked") { !page.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
        waitFor("episode 5 playing") { page.playerManager.isPlaying() }
    }

    @Test
    fun coinsFromTheCheckInBuyTheTicketThatUnlocksTheEpisode() {
        startAds()
        // the day's check-in from 1001's card, claimed as its dialog claims it (1019)
        val checkIn = send(SplashNetWork.get().configRequest()).data!!.signAwardVo!!.taskVo!!.taskId!!
        send(RewordsNetWork.get().welfareWithdraw().withTaskId(checkIn))
        val page = open("3011", "6")
        waitFor("episode 6 selected") { page.getCurrentChapter()?.chapterId == "6" }
        val holder = PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, page.mViewBinding.vp.currentItem)
            as ChapterUnlockViewHolder
        val offers = holder.itemView.findViewById<ViewGroup>(R.id.detail_ticket_first_item_container)
        waitFor("coin offers shown") { holder.isTicketAvailable() && offers.childCount > 0 }
        pause()
        offers.getChildAt(0).performClick()

        // 1043 buys the ticket with the coins and spends it on the episode
        waitFor("episode 6 unlocked") { !page.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    @Test
    fun episodeListSwitchesTheEpisode() {
        val page = open("3001", "1")
        waitFor("episode 1 playing") { page.mPageAdapter.itemCount == 12 && page.playerManager.isPlaying() }

        page.mViewBinding.layerBottom.mViewBinding.clSelections.performClick()
        // 1007 returns every episode, and the list opens over the player
        var dialog: ChapterListDialogComp? = null
        waitFor("episode list shown") {
            dialog = find(page.window.decorView, ChapterListDialogComp::class.java)
            dialog?.mViewBinding?.drv?.allCells?.size == 12
        }
        waitFor("episode cells laid out") { find(dialog!!.mViewBinding.drv, ChapterListItemComp::class.java) != null }
        val cells = dialog!!.mViewBinding.drv
        val third = (0 until cells.childCount).map { cells.getChildAt(it) }
            .first { (it as ChapterListItemComp).mData?.chapterId == "3" }
        third.performClick()

        waitFor("episode 3 selected") { page.getCurrentChapter()?.chapterId == "3" }
        waitFor("episode 3 playing") { page.playerManager.isPlaying() }
    }

    @Test
    fun episodeListStartsAnEpisodeWhoseAddressComesOnThePick() {
        // 1023 puts ad pages after episodes 1 and 4, so episode 4's address (1008) is asked for
        // only when it is picked, while the list is closing
        startAds()
        val page = open("3009", "1")
        waitFor("episode 1 playing") { page.mPageAdapter.itemCount == 9 && page.playerManager.isPlaying() }
        assertTrue(page.mPageAdapter.getChapter(4)?.mp4720p.isNullOrEmpty())

        pause()
        page.mViewBinding.layerBottom.mViewBinding.clSelections.performClick()
        val list = dialog(page, ChapterListDialogComp::class.java)
        waitFor("episode cells laid out") { find(list.mViewBinding.drv, ChapterListItemComp::class.java) != null }
        val cells = list.mViewBinding.drv
        pause()
        (0 until cells.childCount).map { cells.getChildAt(it) as ChapterListItemComp }
            .first { it.mData?.chapterId == "4" }.performClick()

        // the player on episode 4's page plays, not the one episode 1 leaves
        waitFor("episode 4 playing") {
            val layer = page.playerManager.getPlayerLayer()
            page.getCurrentChapter()?.chapterId == "4" && layer?.mCurPosition == page.mViewBinding.vp.currentItem &&
                page.playerManager.isPlaying()
        }
    }

    @Test
    fun theLockedEpisodeAfterAnAdPageShowsItsUnlockPanel() {
        // 1023 puts an ad page after episode 4; episode 5 is the first locked one
        startAds()
        val page = open("3009", "4")
        waitFor("episode 4 playing") { page.getCurrentChapter()?.chapterId == "4" && page.playerManager.isPlaying() }

        // episode 4 ends, the ad page's interstitial shows and closes, and the pager settles on episode 5
        waitFor("episode 5 on screen") {
            page.getCurrentChapter()?.chapterId == "5" && page.mViewBinding.vp.scrollState == ViewPager2.SCROLL_STATE_IDLE
        }
        val holder = PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, page.mViewBinding.vp.currentItem)
            as ChapterUnlockViewHolder
        waitFor("ticket panel shown") { holder.isTicketAvailable() }
        pause()
        holder.itemView.findViewById<View>(R.id.detail_ad_ticket_watch_container).performClick()

        waitFor("episode 5 unlocked") { !page.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
        waitFor("episode 5 playing") { page.playerManager.isPlaying() }
    }

    /** Lets the click debounce interval pass before the next tap. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : View> dialog(page: PlayDetailActivity, type: Class<T>): T {
        var found: T? = null
        waitFor("${type.simpleName} shown") {
            found = find(page.window.decorView, type)
            found != null
        }
        return found!!
    }

    @Test
    fun speedChoiceIsApplied() {
        val page = open("3002", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        pause()
        page.mViewBinding.layerBack.mViewBinding.btnSpeed.performClick()
        val speeds = dialog(page, DoubleSpeedDialogComp::class.java)
        pause()
        speeds.mViewBinding.tvSpeed150.performClick()

        waitFor("player at 1.5x") { page.playerManager.getPlayerLayer()?.getSpeed() == 1.5f }
        assertEquals(1.5f, page.mViewModel.getSpeed())
        assertEquals("1.5X", page.mViewBinding.layerBack.mViewBinding.btnSpeed.text.toString())
    }

    @Test
    fun qualityChoiceIsApplied() {
        // the quality settings come with the app config (1001)
        startAds()
        val page = open("3002", "2")
        waitFor("episode 2 playing") { page.playerManager.isPlaying() }
        // each quality picked in turn, lowest first, reaches the player
        for (quality in page.getCurrentChapter()!!.videoInfoList!!.mapNotNull { it.quality }.sorted()) {
            pause()
            page.mViewBinding.layerBack.mViewBinding.ivMore.performClick()
            val functions = dialog(page, FunctionListDialogComp::class.java)
            pause()
            functions.mViewBinding.layoutClarity.performClick()
            val clarities = dialog(page, ClarityListDialogComp::class.java)
            waitFor("qualities listed") { find(clarities.mViewBinding.drv, ClarityItemComp::class.java) != null }
            val items = clarities.mViewBinding.drv
            val item = (0 until items.childCount).map { items.getChildAt(it) as ClarityItemComp }
                .first { it.mData?.quality == quality }
            pause()
            item.performClick()

            waitFor("quality $quality kept") { PlayerSettings.currentClarity == quality }
            waitFor("player on $quality") {
                page.getCurrentChapter()?.videoInfoList?.first { it.quality == quality }?.videoPath ==
                    page.playerManager.getPlayerLayer()?.playerRenderView?.currentUrl
            }
        }
    }

    @Test
    fun qualitySettingsAreKeptForTheNextStart() {
        // the quality settings come with the app config (1001) and are stored
        startAds()
        val served = send(SplashNetWork.get().configRequest()).data!!.qualityConfVo!!
        // the next start reads them back, as the base module does
        ClaritySelector.loadQualityConf()
        val loaded = ClaritySelector.getQualityConf()
        assertEquals(served.wifiDefaultClarity, loaded?.wifiDefaultClarity)
        assertEquals(served.flowDefaultClarity, loaded?.flowDefaultClarity)
        assertEquals(served.weakNetDefaultClarity, loaded?.weakNetDefaultClarity)
    }

    @Test
    fun likeAndMyListReachTheServer() {
        val page = open("3003", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        val holder = PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, page.mViewBinding.vp.currentItem)
            as ChapterUnlockViewHolder
        val functions = holder.controller.mViewBinding.layerFunction.mViewBinding
        pause()
        functions.btnLike.performClick()
        waitFor("liked") { page.getCurrentChapter()?.isLiked == true && functions.btnLike.isChecked }
        pause()
        functions.btnCollect.performClick()
        waitFor("in My List") { page.getCurrentChapter()?.isCollected == true && functions.btnCollect.isChecked }
        pause()
        functions.btnLike.performClick()
        waitFor("like taken back") { page.getCurrentChapter()?.isLiked == false && !functions.btnLike.isChecked }

        // the server keeps both taps: the drama opens not liked, and in My List
        val again = open("3003", "1")
        waitFor("episode 1 loaded again") { !again.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
        assertTrue(again.getCurrentChapter()?.isLiked == false)
        assertTrue(again.getCurrentChapter()?.isCollected == true)
    }

    @Test
    fun leavingOffersOtherDramasAndOpensThePickedOne() {
        // the exit recommendation settings come with the app config (1001)
        SplashAdService.service!!.showPopRecommend(PopRecommendConfigVo(1, null, 3, 0, 1), null)
        val page = open("3004", "1")
        // 1044 answers with other dramas once the episode list is built
        waitFor("recommendations loaded") { !page.mViewModel.getPopRecommendBooks().isNullOrEmpty() }

        page.onBackPressedDispatcher.onBackPressed()
        val dialog = dialog(page, DetailBackRecDialogComp::class.java)
        val books = dialog.mViewModel.bookListData.value.orEmpty()
        assertTrue(books.isNotEmpty() && books.none { it.bookId == "3004" })
        assertTrue(!page.isFinishing)

        pause()
        dialog.mViewBinding.tvRecBookName.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayDetailActivity::class.java.name, started.component?.className)
        val picked = DzRouterManager.getInstance().getRouteIntent(started) as PlayDetailIntent
        assertEquals(books.first().bookId, picked.bid)
        assertTrue(page.isFinishing)
    }

    @Test
    fun leavingALockedEpisodeOffersTheAdThatUnlocksIt() {
        startAds()
        val page = open("3005", "4")
        waitFor("episode 4 selected") { page.getCurrentChapter()?.chapterId == "4" }
        val holder = PagerRecyclerUtils.getViewHolderAt(page.mViewBinding.vp, page.mViewBinding.vp.currentItem)
            as ChapterUnlockViewHolder
        waitFor("ticket panel shown") { holder.isTicketAvailable() }

        // leaving while the ticket panel is up asks to stay and watch the ad instead
        page.mViewBinding.layerBack.mViewBinding.ivBack.performClick()
        val stay = dialog(page, AdTicketExitDialogComp::class.java)
        assertTrue(!page.isFinishing)
        pause()
        stay.mViewBinding.detailAdTicketExitConfirm.performClick()

        waitFor("episode 4 unlocked") { !page.getCurrentChapter()?.mp4720p.isNullOrEmpty() }
        waitFor("episode 4 playing") { page.playerManager.isPlaying() }
    }

    @Test
    fun watchingTheAdBuysAdFreeTime() {
        startAds()
        val page = open("3006", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        val entry = page.mViewBinding.layerBack.mViewBinding.layoutNoAd
        waitFor("ad-free entry shown") { entry.visibility == View.VISIBLE }

        pause()
        entry.performClick()
        val offer = dialog(page, NoAdExchangeDialogComp::class.java)
        pause()
        offer.mViewBinding.btnNoAdWatch.performClick()

        // the rewarded ad is granted and 1024 (scene 9) answers with the ad-free time left
        waitFor("ad-free time running") { (page.mViewModel.freeAdState().value?.remainSeconds ?: 0L) > 0L }
        assertTrue(page.mViewBinding.layerBack.mViewBinding.tvNoAdTime.text.isNotEmpty())

        // Back closes the offer, and Back again brings the exit recommendation (1044)
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(!offer.isAttachedToWindow)
        page.onBackPressedDispatcher.onBackPressed()
        dialog(page, DetailBackRecDialogComp::class.java)
    }
    @Test
    fun watchTimeFillsTheCoinPendantAndReachesTheServer() {
        // the coin pendant's settings come with the app config (1001); 1040 gives the stages
        startAds()
        val controller = run { open("3007", "1"); opened.last() }
        val page = controller.get()
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        val pendant = page.pendantView as PlayerPendantComp
        waitFor("pendant counting the first stage") {
            pendant.isShown && pendant.mViewBinding.progressBar.visibility == View.VISIBLE
        }
        assertEquals(60, PlayerPendantGlobal.stateEndTime)

        // the ring fills while the episode plays
        val watchedFrom = PlayerPendantGlobal.stateCurrentTime
        val until = System.currentTimeMillis() + 3_000
        waitFor("ring filling") { pendant.mViewBinding.progressBar.progress > 0f && System.currentTimeMillis() > until }

        // coming back to the page uploads the watched seconds (1040) and the server counts them
        controller.pause().stop()
        controller.restart().start().resume()
        waitFor("watch time counted by the server") { PlayerPendantGlobal.stateCurrentTime >= watchedFrom + 2 }
    }

    @Test
    fun secondPlayShowsTheRedPacketNotification() {
        // the second-play settings come with the app config (1001) while the new-user red packet is open
        startAds()
        val page = open("3008", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }

        // after ten seconds of the episode the notification drops in with the reward 1047 offers
        val popup = dialog(page, NotificationPayStyleComp::class.java)
        assertEquals("New user gift", popup.mViewBinding.tvTitle.text.toString())
        // checks begun on the ticks while 1047 was under way bring no second one
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(1, (0 until content.childCount).count { content.getChildAt(it) is NotificationPayStyleComp })
    }

    @Test
    fun anAdPageShowsBetweenEpisodes() {
        // 1001 brings the interstitial ad units; 1023 puts ad pages after episodes 1 and 4 of this drama
        startAds()
        // the start's attribution (1025, run by WorkManager in the app's process) says which ad impressions Firebase logs
        val app = RuntimeEnvironment.getApplication()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setDefaultProcessName(app.packageName).build()))
        AttributionManager.handleFirstLaunch(false)
        waitFor("impression settings kept") { SplashService.get()?.getAdImpressionConfig() != null }
        val page = open("3009", "1")
        waitFor("episode list built with its ad pages") { page.mPageAdapter.itemCount == 9 }
        assertEquals(listOf(1, 5), (0 until 9).filter { page.mPageAdapter.getChapter(it)?.isAd == 1 })
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }

        // episode 1 ends, the pager moves to the ad page, whose interstitial shows and closes, then to episode 2
        waitFor("episode 2 playing") {
            page.getCurrentChapter()?.let { it.isAd == 0 && it.chapterId == "2" } == true && page.playerManager.isPlaying()
        }
        assertTrue(ShadowLog.getLogsForTag("MaxInterstitialAd").any { it.msg == "onShow" })
        assertTrue(FirebaseAnalytics.getInstance(app).loggedEvents.any { it.first == "ad_impression" })
    }

    @Test
    fun episodePlaysWithSound() {
        val page = open("3002", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        assertEquals(false, page.playerManager.isMuted())
    }

    /** A drama whose episode plays while the coin pendant counts its first stage. */
    private fun openWithPendantCounting(): PlayDetailActivity {
        startAds()
        val page = open("3007", "1")
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        val pendant = page.pendantView as PlayerPendantComp
        waitFor("pendant counting the first stage") {
            pendant.isShown && pendant.mViewBinding.progressBar.visibility == View.VISIBLE
        }
        return page
    }

    @Test
    fun watchTimeEndedWhileTheRewardStateIsAskedForIsKeptForTheNextUpload() {
        val page = openWithPendantCounting()
        val pendant = page.pendantView as PlayerPendantComp

        // the pendant asks for the reward state (1040) and the episode plays on meanwhile
        pendant.onResume()
        val sent = System.currentTimeMillis() + 10_000
        while (!PlayerPendantGlobal.isRequestProgressing && System.currentTimeMillis() < sent) Thread.sleep(5)
        Thread.sleep(1_500)
        // the episode stops before the answer is handled, and its last seconds are recorded
        page.showChapterAd("pause")
        waitFor("1040 answered") { !PlayerPendantGlobal.isRequestProgressing }

        assertTrue(PlayerPendantGlobal.playTimeMap.sumOf { it.duration } >= 1)
    }

    @Test
    fun aRewardStateRequestLostToTheNetworkHoldsBackNoLaterOne() {
        val pendant = openWithPendantCounting().pendantView as PlayerPendantComp

        // the network drops while the pendant asks for the reward state (1040)
        offlineCode = "1040"
        try {
            pendant.onResume()
            val sent = System.currentTimeMillis() + 5_000
            while (!PlayerPendantGlobal.isRequestProgressing && System.currentTimeMillis() < sent) Thread.sleep(5)
            waitFor("failed 1040 settled") { !PlayerPendantGlobal.isRequestProgressing }
        } finally {
            offlineCode = null
        }
    }
}

package review

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.setup.AppBootstrap
import com.dz.business.base.detail.DetailMR
import com.dz.business.base.splash.data.StoreReviewVo
import com.dz.business.base.splash.data.Trigger
import com.dz.business.detail.ui.layer.FunctionLayer
import com.dz.business.detail.ui.page.PlayDetailActivity
import com.dz.business.dialog.common.ReviewDialogComp
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.RouterIntentContainer
import com.dz.platform.evaluate.TriggerType
import com.video.beast.StartedAppTest
import dialogms.DialogMS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reviewrecord.ReviewEventRecorder
import java.time.Duration

/**
 * The review prompt on the player page against the replacement server: a like the server takes,
 * or an episode started, counts towards the configured trigger, which queues the prompt on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewTriggerTest : StartedAppTest() {

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    private fun <T : View> View.find(cls: Class<T>): List<T> =
        (if (cls.isInstance(this) && isShown) listOf(cls.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.children?.flatMap { it.find(cls) }?.toList() ?: emptyList())

    /** Opens episode 1 of drama 3001 with the review prompt configured for one trigger, as 1001 sends it. */
    private fun openPlayer(trigger: Trigger): PlayDetailActivity {
        attachApp()
        LocalActivityMgr.register(app)
        // routing and the modules the manifest declares, as at app start
        AppBootstrap.initApp(app)
        // the app has come through the splash, so the page is not taken for a restore after a kill
        LocalActivityMgr.setMaxActivityCount(0)
        // the 1001 config's storeReviewVo, as InitUtil hands it on
        DialogMS.get()!!.saveStoreReviewVo(
            StoreReviewVo(mainTitle = "Enjoying it?", showPositions = "player",
                triggers = mutableListOf(trigger))
        )
        val routeIntent = DetailMR.get().playDetail().setBid("3001").setCid("1")
        val intent = Intent(app, PlayDetailActivity::class.java)
            .putExtra("com.dz.foundation.router.RouteIntent.id", RouterIntentContainer.getInstance().put(routeIntent))
        page = Robolectric.buildActivity(PlayDetailActivity::class.java, intent).setup().get()
        waitFor("episode 1 playing") { page.playerManager.isPlaying() }
        return page
    }

    private lateinit var page: PlayDetailActivity

    /** A prompt left open would hold the page's popup queue for the next test. */
    @After
    fun closePrompt() {
        prompts(page).forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun prompts(page: PlayDetailActivity) = page.window.decorView.find(ReviewDialogComp::class.java)

    @Test
    fun reviewPromptShowsOnThePlayerWhenTheLikesReachTheTrigger() {
        val page = openPlayer(Trigger(TriggerType.LIKE.value, "1"))
        fun prompts() = prompts(page)
        assertTrue(prompts().isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.window.decorView.find(FunctionLayer::class.java).single().mViewBinding.btnLike.performClick()
        waitFor("review prompt shown") { prompts().isNotEmpty() }
        assertEquals(true, page.getCurrentChapter()?.isLiked)
        assertEquals(1, ReviewEventRecorder.likeCount)
        assertEquals("Enjoying it?", prompts().single().mViewBinding.reviewMainTitleTv.text.toString())

        // the feedback button closes the prompt and the counts start again
        prompts().single().mViewBinding.reviewSubBtnTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prompts().isEmpty())
        assertEquals(0, ReviewEventRecorder.likeCount)
    }

    @Test
    fun reviewPromptShowsWhenTheWatchedEpisodesReachTheTrigger() {
        val page = openPlayer(Trigger(TriggerType.PLAY.value, "2"))
        assertTrue(prompts(page).isEmpty())

        // episode 1 plays to its end and episode 2 starts: the second episode watched shows the prompt
        waitFor("review prompt shown") { prompts(page).isNotEmpty() }
        assertEquals("2", page.getCurrentChapter()?.chapterId)
        assertEquals(2, ReviewEventRecorder.playCount)
    }
}

package review

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import app.click.ThrottledClickListener
import app.log.AppLogger
import app.res.NewUserPopController
import app.route.RouteNavigator
import app.tracking.TrackingBridgeImpl
import com.dz.business.base.dialog.intent.DialogMR
import com.dz.business.base.splash.data.StoreReviewVo
import com.dz.business.base.splash.data.Trigger
import com.dz.business.dialog.common.ReviewDialogComp
import com.dz.foundation.base.utils.LocalActivityMgr
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.registerTarget
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.evaluate.ShowPositionScene
import com.dz.platform.evaluate.TriggerType
import dialogms.DialogMS
import locator.ServiceLocator
import newuser.popup.NewUserPopupCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reviewrecord.ReviewEventRecorder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewTriggerTest {

    /** Stands for the player page (page id "player"), where likes are counted. */
    class PlayerPage : PBaseActivity() {
        override fun initViews() {}
        override fun initData() {}
        override fun getPageId(): String = "player"
    }

    @Test
    fun reviewPromptShowsOnceTheLikeCountReachesItsTrigger() {
        LocalActivityMgr.register(RuntimeEnvironment.getApplication())
        DzRouterManager.getInstance().setTargetHandler { target, intent -> RouteNavigator.navigate(target, intent) }
        ThrottledClickListener.lastGlobalClickTime = 0L
        // what TrackModule and DialogModule register at start
        ServiceLocator.register(AppLogger::class.java, TrackingBridgeImpl::class.java)
        ServiceLocator.register(NewUserPopupCallback::class.java, NewUserPopController::class.java)
        DialogMR.get().run { registerTarget(reviewDialog(), ReviewDialogComp::class.java) }
        // the 1001 config's storeReviewVo, as InitUtil hands it on
        DialogMS.get()!!.saveStoreReviewVo(
            StoreReviewVo(mainTitle = "Enjoying it?", showPositions = "player,theater",
                triggers = mutableListOf(Trigger(TriggerType.LIKE.value, "2")), reviewShieldDays = "30")
        )
        val page = Robolectric.buildActivity(PlayerPage::class.java).setup().get()
        fun like() {
            // PlayDetailVM.checkReviewTriggerByLike
            ReviewEventRecorder.recordLike()
            ReviewTrigger().check(TriggerType.LIKE.value, ShowPositionScene.PLAYER.value)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun prompts() = page.findViewById<ViewGroup>(android.R.id.content).children
            .filterIsInstance<ReviewDialogComp>().toList()

        like()
        assertTrue(prompts().isEmpty())
        like()
        val prompt = prompts().single()
        assertEquals("Enjoying it?", prompt.mViewBinding.reviewMainTitleTv.text.toString())

        prompt.mViewBinding.reviewMainBtnTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prompts().isEmpty())
        // rated: the count starts again and the prompt stays away for reviewShieldDays
        like()
        like()
        assertTrue(prompts().isEmpty())
    }
}

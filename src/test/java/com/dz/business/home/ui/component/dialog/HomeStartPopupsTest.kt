package com.dz.business.home.ui.component.dialog

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import com.dz.business.dialog.home.HomeRedPackageDialogComp
import com.dz.business.main.ui.MainActivity
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home popups from the start (App from the manifest, splash, main screen): the new-user red
 * packet (1047), the check-in (1001's card) and the recommend popups (1046, one a drama, each in
 * that drama's style), one at a time.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStartPopupsTest : StartedAppTest() {

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Boots from the launcher and starts each activity the app asks for until the main screen. */
    private fun startToMain(): MainActivity {
        startProcess()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (activity !is MainActivity && System.currentTimeMillis() < deadline) {
            if (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
            }
            idle()
            intent = shadowOf(app).nextStartedActivity
        }
        return activity as MainActivity
    }

    @Test
    fun coldStartShowsTheHomePopupsOneAtATime() {
        val content = startToMain().findViewById<ViewGroup>(android.R.id.content)
        val seen = LinkedHashSet<PDialogComponent<*>>()
        val deadline = System.currentTimeMillis() + 30_000
        while (seen.size < 5 && System.currentTimeMillis() < deadline) {
            idle()
            val shown = content.children.filterIsInstance<PDialogComponent<*>>().toList()
            assertTrue(shown.size <= 1)
            shown.filter { seen.add(it) }.forEach { it.dismiss() }
        }

        assertEquals(
            setOf(HomeRedPackageDialogComp::class.java, HomeSignAwardDialogComp::class.java, HomeRecommendDialogComp::class.java,
                HomeRecommendDialogStyle2Comp::class.java, HomeRecommendDialogStyle3Comp::class.java),
            seen.map { it.javaClass }.toSet()
        )
    }
}

/*
 * Checks, from the app's merged manifest and resources under Robolectric, that the launcher intent
 * and a browsable reelife link both resolve to the cold splash activity alone. It also checks that
 * the pinned animation id loads and that a notification layout inflates with its countdown view.
 */
package resources

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.Chronometer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManifestResourcesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** The launcher and the reelife:// links the shortcuts and attribution build open the splash. */
    @Test
    fun launcherAndDeepLinkOpenTheSplash() {
        val splash = "com.dz.business.splash.refactor.ColdSplashActivity"
        // The package manager picks the activity that declares MAIN with LAUNCHER, so this fails
        // if another activity takes that role.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertEquals(splash, launch?.component?.className)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("reelife://app.client?action=main&launchFrom=shortcut"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val found = app.packageManager.queryIntentActivities(link, 0)
        // Comparing to a one-element list also fails if a second activity claims the same link,
        // since the list would then hold two names.
        assertEquals(listOf(splash), found.map { it.activityInfo.name })
    }

    /** The dialogs' enter animation is read through its number 0x7f01xxxx, which aapt keeps for attrs. */
    @Test
    fun pinnedAnimAndNotificationLayoutResolve() {
        // The fixed number is checked first, so a shift in the generated anim ids fails here
        // before the load is tried.
        assertEquals(0x7f010024, AnimIds.common_bottom_in)
        assertNotNull(AnimationUtils.loadAnimation(app, AnimIds.common_bottom_in))
        val view = LayoutInflater.from(app).inflate(LayoutIds.custom_small_notification_count_down, null)
        // A missing view gives null, which is not a Chronometer, so an absent id and a view of
        // another type both fail here.
        assertTrue(view.findViewById<android.view.View>(ViewIds.count_timer) is Chronometer)
    }
}

/*
 * Checks the Korean consent step that the splash shows before the start goes on. The splash is
 * launched from the launcher intent under the Korean locale and given time to settle. The test
 * then checks that the consent container is visible and that nothing has started. Confirming with
 * no boxes ticked gives a toast and stores nothing. Ticking both boxes and confirming stores the
 * consent, hides the container and leads to MainActivity.
 */
package com.dz.business.splash.refactor

import android.view.View
import app.prefs.AppPrefs
import com.dz.business.main.ui.MainActivity
import com.video.beast.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The qualifier runs the test with a Korean locale and region.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ko-rKR")
class KoreaPrivacyDialogTest : StartedAppTest() {

    /**
     * On a Korean device the splash asks for consent before anything starts: confirming without the
     * two required boxes only tells the user to accept them; with them the start goes on to the
     * main screen and the consent is kept.
     */
    @Test
    fun inKoreaTheStartWaitsForTheRequiredConsent() {
        startProcess()

        val splash = Robolectric.buildActivity(ColdSplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        settle()
        // Views are found by their resource name, which is looked up in the app's own package.
        fun view(name: String) = splash.findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName))
        assertEquals(View.VISIBLE, view("flPrivacyContainer").visibility)
        assertNull(shadowOf(app).nextStartedActivity)

        view("tvConfirm").performClick()
        settle()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(AppPrefs.koreaPrivacyAccepted)
        // The first confirm only shows a toast; it neither stores consent nor lets the start
        // proceed.
        assertNull(shadowOf(app).nextStartedActivity)

        view("cbTerms").performClick()
        view("cbPrivacy").performClick()
        view("tvConfirm").performClick()
        // This is checked right after the click with no idling, so the consent is stored while the
        // click is handled.
        assertTrue(AppPrefs.koreaPrivacyAccepted)
        assertEquals(View.GONE, view("flPrivacyContainer").visibility)
        // One read happens before the loop, because the start may already be queued by the time
        // the click returns.
        var next = shadowOf(app).nextStartedActivity
        repeat(200) {
            if (next == null) {
                idle(50)
                next = shadowOf(app).nextStartedActivity
            }
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    /**
     * This runs 25 idle passes of 50 each, giving the splash's delayed work time to run.
     */
    private fun settle() {
        repeat(25) { idle(50) }
    }
}

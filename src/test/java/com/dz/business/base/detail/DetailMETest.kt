/*
 * Tests DetailME's unlock-video channel. Lifecycle-bound observers receive emits only while
 * STARTED or later. They get a value posted while hidden once they return, and they are dropped on
 * DESTROYED. Tag-bound observers are dropped by DzEventManager.removeObservers, which also removes
 * DetailME's entry from the group event map.
 */
package com.dz.business.base.detail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dz.foundation.event.DzEventManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailMETest {

    /**
     * A minimal LifecycleOwner whose state the test sets directly through registry.
     */
    private class Page : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun unlockEventReachesVisiblePageAndWaitsWhileHidden() {
        val page = Page().apply { registry.currentState = Lifecycle.State.STARTED }
        val received = mutableListOf<String?>()
        DetailME.get().onUnlockVideoEvent().observe(page) { received.add(it) }

        DetailME.get().onUnlockVideoEvent().emit("tip 1")
        // emit delivers at once: received is checked without idling the looper.
        assertEquals(listOf("tip 1"), received)

        page.registry.currentState = Lifecycle.State.CREATED
        DetailME.get().onUnlockVideoEvent().post("tip 2")
        // post goes through the main looper, so idle runs it; CREATED is below STARTED, so the
        // observer is not called.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("tip 1"), received)
        page.registry.currentState = Lifecycle.State.RESUMED
        // Reaching RESUMED delivers the pending value without any further idle.
        assertEquals(listOf("tip 1", "tip 2"), received)

        // DESTROYED removes the observer, so later emits reach nothing and hasObservers turns
        // false.
        page.registry.currentState = Lifecycle.State.DESTROYED
        DetailME.get().onUnlockVideoEvent().emit("tip 3")
        assertEquals(listOf("tip 1", "tip 2"), received)
        assertFalse(DetailME.get().onUnlockVideoEvent().hasObservers())
    }

    @Test
    fun removingTagObserversDropsTheChannel() {
        val received = mutableListOf<String?>()
        // observeWithTag binds to a tag rather than a lifecycle, so delivery lasts until that tag
        // is removed.
        DetailME.get().onUnlockVideoEvent().observeWithTag("ui-1") { received.add(it) }
        DetailME.get().onUnlockVideoEvent().emit("tip")
        assertEquals(listOf("tip"), received)

        DzEventManager.removeObservers("ui-1")
        // Removing the tag's last observer takes DetailME's class out of the group map.
        assertFalse(DzEventManager.getGroupEventMap().containsKey(DetailME::class.java))
        DetailME.get().onUnlockVideoEvent().emit("again")
        assertEquals(listOf("tip"), received)
    }
}

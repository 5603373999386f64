/*
 * Checks PlayerPool under Robolectric. One test drives a pooled player through prepare, progress
 * and completion by moving the main looper's clock forward. The other tests which players the pool
 * keeps and which it releases as the requested position moves. In these tests, acquire with true
 * as the second argument gives a player, while false returns one only if that position is already
 * held, and null otherwise.
 */
package app.player2

import android.app.Application
import android.os.Looper
import dz.player.callback.OnStateChangedListener
import dz.player.callback.PlayerReport
import dz.player.config.PlayerConfig2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerPoolTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own pool,
     * initialised before any acquire.
     */
    private val pool = PlayerPool().apply { init(RuntimeEnvironment.getApplication(), PlayerConfig2()) }

    @Test
    fun pooledPlayerPlaysUrlToCompletion() {
        val events = mutableListOf<String>()
        var lastPosition = -1L
        val player = pool.acquire(0, true, false, "1001")!!
        player.setPreparedListener {
            events += "prepared"
            // start is called inside the prepared callback, so playback begins only after prepare
            // has reported success.
            player.start()
        }
        player.setInfoListener { code, _, value ->
            if (code == PlayerReport.codeTwo) {
                // Consecutive codeTwo reports collapse into one "progress" entry, so the expected
                // list has three items however many ticks arrive, while lastPosition keeps the
                // newest value.
                if (events.last() != "progress") events += "progress"
                lastPosition = value
            }
        }
        player.setCompletionListener { events += "completion" }

        player.setDataSource("http://localhost/media/1001/1.mp4")
        player.prepare()
        // Moving the main looper's clock forward 61 seconds runs the queued player callbacks
        // through to completion without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        assertEquals(listOf("prepared", "progress", "completion"), events)
        // The last reported position equals the duration, so progress reached the end before
        // completion fired.
        assertEquals(player.duration, lastPosition)
        assertEquals(OnStateChangedListener.stateCompleted, player.getState())
    }

    @Test
    fun poolKeepsTwoPlayersAndEvictsTheFarEndOfTheScrollDirection() {
        val third = pool.acquire(3, true, false, "3")!!
        val fourth = pool.acquire(4, true, false, "4")
        assertSame(third, pool.acquire(3, false, false, "3"))
        // Position 9 is not held, and false as the second argument creates nothing, so the result
        // is null.
        assertNull(pool.acquire(9, false, false, "9"))

        val released = CountDownLatch(1)
        // The listener is registered before position 5 is acquired, so the release that this
        // acquire triggers is not missed.
        third.setStateChangedListener { if (it == OnStateChangedListener.STATE_RELEASED) released.countDown() }
        // Scrolling forward past the limit recycles the lowest position.
        val fifth = pool.acquire(5, true, false, "5")
        assertTrue(released.await(5, TimeUnit.SECONDS))
        // Position 3 was the lowest of 3, 4 and 5, so it is the one dropped.
        assertNull(pool.acquire(3, false, false, "3"))
        assertSame(fourth, pool.acquire(4, false, false, "4"))

        // Scrolling back recycles the highest one.
        val second = pool.acquire(2, true, false, "2")
        // With 4 and 5 held, asking for 2 drops 5, the end farther from 2, and gives a different
        // player object.
        assertNotSame(fifth, second)
        assertNull(pool.acquire(5, false, false, "5"))
        assertSame(fourth, pool.acquire(4, false, false, "4"))
    }
}

package app.network

import android.app.Application
import android.os.Looper
import app.network2.OkHttpClientFactory
import com.dz.business.base.data.bean.CollectOrLikeRequestBean
import com.dz.business.base.network.BBaseNetWork
import com.dz.business.home.network.HomeNetwork
import com.dz.business.profile.network.ProfileNetWork
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.video.beast.StartedAppTest
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's request classes against the replacement server, reached through the app's own test
 * host: api.test.example is http on port 80, and the test JVM resolves it to this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PortalRequestTest : StartedAppTest() {

    @Before
    fun setUp() {
        attachApp()
    }

    /** Sends the request the way callers do and runs the main looper until it has ended. */
    private fun <M> send(request: DataRequest<M>): Pair<M?, RequestException?> {
        var response: M? = null
        var error: RequestException? = null
        var ended = false
        request.onSuccess { response = it }.onError { error = it }.onEnd { ended = true }.doRequest()
        val deadline = System.currentTimeMillis() + 10_000
        while (!ended && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("request did not end", ended)
        return response to error
    }

    @Test
    fun homePageLoads() {
        val (response, error) = send(HomeNetwork.get().storeRequest().getStoreData(null, null, null, null, null, null))
        assertNull(error)
        assertTrue(response!!.isSuccess(true))
        assertTrue(response.data!!.channelList!!.isNotEmpty())
    }

    @Test
    fun businessFailureReachesTheErrorPath() {
        val (response, error) = send(HomeNetwork.get().rankRequest().setRankId(-1))
        assertNull(response)
        assertTrue(error!!.isResponseCodeException)
        assertNotNull(error.errorCode)
    }

    @Test
    fun collectedDramaIsInTheFavourites() {
        val home = send(HomeNetwork.get().storeRequest().getStoreData(null, null, null, null, null, null)).first!!
        val bookId = home.data!!.columnList!!.first { !it.bookVos.isNullOrEmpty() }.bookVos!!.first().bookId!!

        val (collected, error) = send(BBaseNetWork.get().collectOrLike().setParams(CollectOrLikeRequestBean(bookId, isCollected = true)))
        assertNull(error)
        assertEquals(0, collected!!.data!!.code)

        val favourites = send(ProfileNetWork.get().getFavorites().setPage(1)).first!!
        assertTrue(favourites.data!!.bookList!!.any { it.bookId == bookId })
    }

    /** An HTTP error from the app's host comes back as that answer, at once and from that host. */
    @Test
    fun httpErrorStatusReachesTheCaller() {
        val request = Request.Builder().url("http://api.test.example/oversea/missing/html/missing.html").build()
        OkHttpClientFactory.getClient().newCall(request).execute().use {
            assertEquals(404, it.code)
            assertEquals("api.test.example", it.request.url.host)
        }
    }
}

/*
 * Checks two calls a page makes through TaskUtils. The first is a network request whose answer
 * comes back as script that the app evaluates in the WebView. The second is a deep link handed to
 * the app's router. The request test polls the main looper until the WebView's shadow records
 * evaluated script, then unwraps the callback call to read its JSON. The deep-link test installs
 * the router's interceptor and a target handler that collects route intents instead of starting
 * screens, so the resolved route can be checked directly.
 */
package com.dz.business.web.utils

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import app.webbridge.WebBridge
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.bridge.interceptor.TheRouterInterceptor
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.registerTarget
import com.video.beast.StartedAppTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * What the page's bridge does for it (WebInterface hands these calls to TaskUtils): WebView runs
 * no JavaScript here, so what comes back to the page is the script the app hands the WebView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskUtilsTest : StartedAppTest() {

    @Before
    fun setUp() {
        attachApp()
    }

    @Test
    fun netRequestAnswersThePageThroughItsCallback() {
        // A bare Activity is enough here, because the bridge only needs an activity and the
        // component whose WebView receives the answer.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val comp = WebViewComp(activity)
        val page = shadowOf(comp.webView)

        // The JSON names the method, the api code, its parameters, a request flag that is echoed
        // back, and the callback function's name. The return value "wait" shows that the result
        // arrives later through that callback, not here.
        val answer = TaskUtils.netRequest(
            """{"method":"post","apiCode":"1040","apiParam":{"bookReadList":[]},"requestFlag":"stages","callBack":"onStages"}""",
            WebBridge(activity, comp)
        )
        assertEquals("wait", answer)

        // Polls for up to ten seconds. Idling the main looper in 10 ms steps runs posted work, and
        // the short sleep gives background request threads time to finish. The loop ends as soon
        // as any script has been evaluated.
        val deadline = System.currentTimeMillis() + 10_000
        while (page.lastEvaluatedJavascript == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        val script = page.lastEvaluatedJavascript
        assertNotNull("nothing came back to the page", script)
        assertTrue(script, script.startsWith("javascript:onStages('") && script.endsWith("')"))
        // The result travels as a single-quoted JS argument with escaped double quotes. Stripping
        // the wrapper and unescaping recovers the JSON, so javascript:onStages('{\"code\":0}')
        // becomes {"code":0}.
        val result = JSONObject(script.removePrefix("javascript:onStages('").removeSuffix("')").replace("\\\"", "\""))
        assertEquals(0, result.getInt("code"))
        assertEquals("stages", result.getString("requestFlag"))
        assertTrue(result.getJSONObject("data").has("stageReadList"))
    }

    @Test
    fun deepLinkFromThePageReachesItsRoute() {
        val reached = mutableListOf<RouteIntent>()
        // The web page route is registered against a plain Activity so it has a target, and the
        // handler records each intent it is given.
        DzRouterManager.getInstance().addInterceptor(TheRouterInterceptor())
        DzRouterManager.getInstance().setTargetHandler { _, intent -> reached.add(intent) }
        registerTarget(WebMR.get().webViewPage(), Activity::class.java)

        // The param is URI-encoded JSON inside the link, and the whole link is encoded again as
        // the deeplink value, so both levels must be decoded to recover the url and title.
        val link = "reelife://app.client?action=web&param=" +
            Uri.encode("""{"url":"https://web.prod.example/oversea/terms/html/terms.html","title":"Terms"}""")
        val answer = TaskUtils.jumpToUri(JSONObject().put("deeplink", Uri.encode(link)).toString())

        assertEquals("success", answer)
        val intent = reached.single() as WebViewIntent
        assertEquals("https://web.prod.example/oversea/terms/html/terms.html", intent.url)
        assertEquals("Terms", intent.title)
    }
}

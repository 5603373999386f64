package com.dz.platform.common.router

import android.app.Activity
import android.app.Application
import android.net.Uri
import com.dz.business.base.search.SearchMR
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.bridge.interceptor.TheRouterInterceptor
import com.dz.foundation.router.DzRouterManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.registerTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeRouterTest {

    @Test
    fun deepLinkReachesTheTargetOfTheSameRoute() {
        val reached = mutableListOf<Pair<Class<*>, RouteIntent>>()
        DzRouterManager.getInstance().addInterceptor(TheRouterInterceptor())
        DzRouterManager.getInstance().setTargetHandler { target, intent -> reached.add(target to intent) }
        registerTarget(SearchMR.get().search(), Activity::class.java)

        SearchMR.get().search().apply { searchKey = "love" }.start()
        val param = Uri.encode("{\"searchKey\":\"love\",\"searchType\":2}")
        // The param is URI-encoded JSON. Its searchKey and searchType fill the SearchIntent, and
        // launchFrom becomes its routeSource.
        SchemeRouter.routeUrl("reelife://app.client?action=search&param=$param&launchFrom=push")

        // Entry 0 comes from the direct start and entry 1 from the link.
        assertEquals(2, reached.size)
        assertSame(Activity::class.java, reached[0].first)
        assertSame(Activity::class.java, reached[1].first)
        val fromLink = reached[1].second as SearchIntent
        assertEquals("love", fromLink.searchKey)
        assertEquals(2, fromLink.searchType)
        assertEquals("push", fromLink.routeSource)
    }
}

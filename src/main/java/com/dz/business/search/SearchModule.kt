/*
 * Registers the search feature when the module is created: binds SearchFragmentProvider as the
 * HostFragmentProvider implementation in ServiceLocator, then routes the SearchMR search target to
 * SearchActivity.
 */
package com.dz.business.search

import com.dz.business.base.search.SearchMR
import com.dz.business.search.ui.page.SearchActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.registerTarget
import app.resource.SearchFragmentProvider
import app.host.HostFragmentProvider
import locator.ServiceLocator

class SearchModule : LibModule() {

    override fun onCreate() {
        ServiceLocator.register(HostFragmentProvider::class.java, SearchFragmentProvider::class.java)
        registerTarget(SearchMR.get().search(), SearchActivity::class.java)
    }
}

/*
 * Contract exposing an observable loading flag and route opening by list position, path and sort
 * type.
 */
package com.dz.business.profile.vm

import android.content.Context
import livedata.LiveDataHolder

interface ProfileActions {
    val loadingState: LiveDataHolder<Boolean>
    fun openRoute(context: Context, position: Int, path: String?, sortType: String?)
}

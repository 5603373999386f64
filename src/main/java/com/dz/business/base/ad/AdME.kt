/*
 * Declares ad module events: preLoadAd carries an AdUnitStrategy and preLoadAds a ConfigBean, each
 * through an InterceptManager.
 */
package com.dz.business.base.ad

import com.dz.business.base.splash.data.AdUnitStrategy
import com.dz.business.base.splash.data.ConfigBean
import event.IModuleEvent
import event.InterceptManager

interface AdME : IModuleEvent {
    companion object

    fun preLoadAd(): InterceptManager<AdUnitStrategy>
    fun preLoadAds(): InterceptManager<ConfigBean>
}

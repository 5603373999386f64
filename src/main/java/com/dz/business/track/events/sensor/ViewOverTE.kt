/*
 * Carries an H5 landing page name and type plus a page view duration, each written with the same
 * key and value through both putExtra and putParam.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

class ViewOverTE : CmapTE() {

    fun h5LandpageName(h5LandpageName:String?)= putExtra("h5_landpage_name",h5LandpageName).putParam("h5_landpage_name",h5LandpageName)
    fun h5LandpageType(h5LandpageType:String?) = putExtra("h5_landpage_type",h5LandpageType).putParam("h5_landpage_type",h5LandpageType)
    fun pageViewDuration(pageViewDuration:Long?) = putExtra("page_view_duration",pageViewDuration).putParam("page_view_duration",pageViewDuration)
}

/*
 * Adds landing-page name, type, URL and rendering state on top of the CmapTE page context. Each
 * setter writes the same key to both extras and params.
 */
package com.dz.business.track.events.sensor

import app.track2.putExtra
import app.track2.putParam

class LandpagePvTE : CmapTE() {

    fun setH5LandpageName(h5LandpageName: String?): LandpagePvTE {
        putExtra("h5_landpage_name", h5LandpageName)
        return putParam("h5_landpage_name", h5LandpageName)
    }

    fun setH5LandpageType(h5LandpageType: String?): LandpagePvTE {
        putExtra("h5_landpage_type", h5LandpageType)
        return putParam("h5_landpage_type", h5LandpageType)
    }

    fun setH5LandpageUrl(h5LandpageUrl: String?): LandpagePvTE {
        putExtra("h5_landpage_url", h5LandpageUrl)
        return putParam("h5_landpage_url", h5LandpageUrl)
    }

    fun setRenderingState(renderingState: Boolean?): LandpagePvTE {
        putExtra("rendering_state", renderingState)
        return putParam("rendering_state", renderingState)
    }
}

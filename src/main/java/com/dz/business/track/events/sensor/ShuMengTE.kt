/*
 * Holds one sz_id value, written only through putParam and never through putExtra.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putParam

class  ShuMengTE : BaseTrackEvent(){

  fun szId(id: String):ShuMengTE = putParam("sz_id",id)
}

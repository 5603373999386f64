/*
 * Carries three Long values, sm_id_bc, sm_id_ec and sm_id_sc, each written only through putParam
 * and without putExtra.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent
import app.track2.putParam

class ShumengMonitorTE: BaseTrackEvent() {

  fun smIdBc(smIdBc: Long):ShumengMonitorTE = putParam("sm_id_bc", smIdBc)

  fun smIdEc(smIdEc: Long):ShumengMonitorTE = putParam("sm_id_ec",smIdEc)
  fun smIdSc(smIdSc: Long):ShumengMonitorTE = putParam("sm_id_sc",smIdSc)

}

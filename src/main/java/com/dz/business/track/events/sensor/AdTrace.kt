/*
 * Declares AdTrace as a BaseTrackEvent subclass with no members of its own.
 */
package com.dz.business.track.events.sensor

import app.track2.BaseTrackEvent

class AdTrace : BaseTrackEvent()

/*
 * Tracking event that carries a single event string.
 */
package event

class TrackEventC(
    val event: String
) : TrackEvent

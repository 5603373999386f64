/*
 * Tracking event that holds a single event name string.
 */
package event

class TrackEventA(
    val event: String
) : TrackEvent

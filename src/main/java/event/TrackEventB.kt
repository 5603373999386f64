/*
 * Tracking event that wraps one event name string.
 */
package event

class TrackEventB(
    val event: String
) : TrackEvent

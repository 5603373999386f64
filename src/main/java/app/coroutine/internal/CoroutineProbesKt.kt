/*
 * No-op coroutine probe hooks: the completion comes back unchanged, and the suspend and resume
 * probes do nothing.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation

internal inline fun <T> probeCompletion(completion: Continuation<T>): Continuation<T> =
    completion

internal inline fun probeCoroutineSuspended(frame: Continuation<*>) {
    
}

internal inline fun probeCoroutineResumed(frame: Continuation<*>) {
    
}

/*
 * Starts coroutines through their interceptor with cancellable resumption. If starting throws, the
 * completion is failed with that error and the error is also rethrown.
 */
package app.coroutines.start

import coroutineutil.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) =
    runSafely(completion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Creates the coroutine for this receiver lambda, with completion getting its result, then resumes
 * it with Unit through the interceptor to run the body.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>
) = runSafely(completion) {
    createCoroutineUnintercepted(receiver, completion).intercepted()
        .resumeCancellableWith(Result.success(Unit))
}

// Resumes the completion with the failure, then rethrows it to the caller
fun failAndRethrow(completion: Continuation<*>, e: Throwable) {
    // Completion is resumed before the throw, so the coroutine's owner still sees the failure.
    completion.resumeWith(Result.failure(e))
    throw e
}

private inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}

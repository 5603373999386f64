package app.coroutines.start

import coroutineutil.ScopeCoroutine
import coroutineutil.restoreThreadContext
import coroutineutil.updateThreadContext
import debugprobes.probeCompletion
import debugprobes.probeCoroutineResumed
import jobsupport.COMPLETING_WAITING_CHILDREN
import jobsupport.CompletedExceptionally
import jobsupport.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Runs block on the caller's thread until it first suspends. Returns COROUTINE_SUSPENDED if it
 * suspended or the coroutine still waits for children. Otherwise returns the value, or throws the
 * failure.
 */
internal fun <T, R> startUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = runSafely(coroutine) { block.startCoroutineUninterceptedOrReturn(receiver, coroutine) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    return if (state is CompletedExceptionally) throw state.cause else unboxState(state)
}

internal fun <T, R> startUndispatchedOrReturnIgnoreTimeout(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = runSafely(coroutine) { block.startCoroutineUninterceptedOrReturn(receiver, coroutine) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            val cause = state.cause
            // A timeout raised by the coroutine itself is not rethrown; the block's own result is
            // returned instead. If the block itself failed, its cause is thrown. Timeouts from other
            // coroutines propagate.
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                if (result is CompletedExceptionally) throw result.cause
                result // timed out
            } else
                throw cause
        }
        else -> unboxState(state)
    }
}

private inline fun runSafely(completion: Continuation<*>, block: () -> Any?): Any? =
    try {
        block()
    } catch (e: Throwable) {
        // A thrown exception becomes CompletedExceptionally, so makeCompletingOnce records it as a
        // failure rather than a value.
        CompletedExceptionally(e)
    }

@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R, completion: Continuation<T>
) {
    val stateContinuation = completion.probeCompletion()
    val result = try {
        val context = stateContinuation.context
        // The coroutine's thread context is installed for the synchronous part and restored in
        // finally, even if the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            probeCoroutineResumed(stateContinuation)
            startCoroutineUninterceptedOrReturn(receiver, stateContinuation)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Start failures are delivered to the continuation, not thrown to the caller.
        stateContinuation.resumeWithException(e)
        return
    }
    // A result here means the block finished without suspending, so completion is resumed now. A
    // suspended block resumes completion itself later.
    if (result !== COROUTINE_SUSPENDED) {
        stateContinuation.resume(result as T)
    }
}

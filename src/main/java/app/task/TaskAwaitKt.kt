/*
 * Suspends a coroutine until a Play services Task finishes, returning its result or throwing its
 * failure; a task that has already finished is answered without suspending.
 */
package app.task

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T = awaitWithCancellation(null)

suspend fun <T> Task<T>.awaitWithCancellation(cancellationTokenSource: CancellationTokenSource?): T {
    if (isComplete) {
        val exception = exception
        return if (exception != null) {
            throw exception
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            result
        }
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(
            CompletionExecutor,
            { task ->
                val exception = task.exception
                if (exception == null) {
                    // A cancelled task cancels the continuation instead of resuming it, so the
                    // awaiting caller sees a CancellationException.
                    if (task.isCanceled) cont.cancel() else cont.resume(task.result)
                } else {
                    cont.resumeWithException(exception)
                }
            }
        )

        // Listen to cancellation requests and request cancellation on CancellationTokenSource if available
        cancellationTokenSource?.let {
            // Cancelling the awaiting coroutine also cancels the supplied token source; with no
            // source, nothing is cancelled on the task side.
            cont.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }
}

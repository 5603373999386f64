/*
 * Extends g_2 with a method that supplies the CancellationException for a cancelled task.
 */
package app.jobs

import java.util.concurrent.CancellationException
import kotlinx.coroutines.g_2

interface CancellableTask : g_2 {

    fun cancellationError(): CancellationException
}

package support

import random.b_2
import java.lang.reflect.Method
import kotlin.random.Random

open class PlatformSupport {
    /**
     * Adds [exception] to the suppressed exceptions of [cause] when the runtime provides
     * Throwable.addSuppressed; otherwise does nothing.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null method means the runtime lacks addSuppressed, so the call is skipped and nothing
        // is recorded.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random = b_2()

    /**
     * Throwable methods looked up by reflection, null when the runtime does not have them.
     */
    object ThrowableMethods {
        /**
         * Throwable.addSuppressed(Throwable)
         */
        @JvmField
        val addSuppressedMethod: Method?

        /**
         * Throwable.getSuppressed()
         */
        @JvmField
        val getSuppressedMethod: Method?

        init {
            // Runs once, on first use of ThrowableMethods; methods lists public ones, inherited
            // included.
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                // Only the one-Throwable overload matches.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}

/*
 * Builds a StackTraceElement for a suspended coroutine frame from its DebugMetadata annotation. It
 * uses the frame's label field to pick the source line and prefixes the class name with the module
 * name when one resolves.
 */
package app.coroutine.internal

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

private fun checkVersion(expected: Int, actual: Int) {
    if (actual > expected) {
        throw IllegalStateException(
            "Debug metadata version mismatch. Expected: $expected, got $actual. Please update the Kotlin standard " +
                    "library."
        )
    }
}

private fun BaseContinuationImpl.getDebugMetadata(): DebugMetadata? =
    javaClass.getAnnotation(DebugMetadata::class.java)

internal fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
    val debugMetadata = getDebugMetadata() ?: return null
    checkVersion(1, debugMetadata.v)

    val label = getCoroutineLabel()
    // getCoroutineLabel returns the stored label minus one, so a stored 3 reads l[2]; a failed
    // field lookup, or a null value read as 0, gives -1, which is passed on as an unknown line.
    val lineNumber = if (label < 0) -1 else debugMetadata.l[label]
    val moduleName = ModuleNameResolver.getModuleName(this)

    return StackTraceElement(
        moduleName?.let { "$it/${debugMetadata.c}" } ?: debugMetadata.c,
        debugMetadata.m,
        debugMetadata.f,
        lineNumber
    )
}

private fun BaseContinuationImpl.getCoroutineLabel(): Int {
    return try {
        val field = javaClass.getDeclaredField("label").apply {
            isAccessible = true
        }
        val value = field.get(this) as? Int ?: 0
        value - 1
    } catch (e: Exception) {
        -1
    }
}

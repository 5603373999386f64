/*
 * Resolves the Java module name of a continuation's class through reflection, so it runs on
 * runtimes with or without the module system. Method handles for Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name are looked up on first use and cached. If any
 * lookup throws, a shared empty set is cached instead, and every later call returns null without
 * retrying.
 */
package app.coroutine.internal

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

internal object ModuleNameResolver {
    private var cachedReflection: ReflectionHandles? = null

    private val EMPTY_REFLECTION = ReflectionHandles(null, null, null)

    private class ReflectionHandles(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?
    )

    private fun initReflection(continuation: BaseContinuationImpl): ReflectionHandles =
        try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptorMethod = continuation.javaClass.classLoader
                .loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor")
            val nameMethod = continuation.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name")
            ReflectionHandles(getModuleMethod, getDescriptorMethod, nameMethod).also {
                cachedReflection = it
            }
        } catch (e: Exception) {
            EMPTY_REFLECTION.also { cachedReflection = it }
        }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val reflection = cachedReflection ?: initReflection(continuation)

        if (reflection === EMPTY_REFLECTION) return null

        val getModuleMethod = reflection.getModuleMethod ?: return null
        // Each invoke step may yield null, for example an unnamed module has no descriptor, and
        // any null ends the chain with a null name.
        val module = getModuleMethod.invoke(continuation.javaClass) ?: return null

        val getDescriptorMethod = reflection.getDescriptorMethod ?: return null
        val descriptor = getDescriptorMethod.invoke(module) ?: return null

        val nameMethod = reflection.nameMethod ?: return null
        return nameMethod.invoke(descriptor) as? String
    }
}

package com.dz.foundation.base.utils

object ReflectUtils {

    /**
     * The first interface that [obj]'s class or one of its superclasses implements directly and
     * that extends [parent], or null.
     */
    fun findInterface(obj: Any, parent: Class<*>): Class<*>? {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            clazz.interfaces.firstOrNull { parent.isAssignableFrom(it) }?.let { return it }
            clazz = clazz.superclass
        }
        return null
    }
}

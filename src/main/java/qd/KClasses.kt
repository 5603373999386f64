package qd

/**
 * Casts [value] to the type of this class, throwing [ClassCastException] when it is not an instance.
 */
public fun <T : Any> c_2<T>.cast(value: Any?): T {
    if (isInstance(value)) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    // The message prints null when qualifiedName is null.
    throw ClassCastException("Value cannot be cast to ${qualifiedName}")
}

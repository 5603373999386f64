/*
 * Boxes primitives into Java wrapper objects, allocating a new Integer or Long per call.
 */
package app.coroutine.internal

@PublishedApi
internal fun boxBoolean(boolean: Boolean): Boolean? = boolean

@PublishedApi
internal fun boxInt(int: Int): java.lang.Integer = java.lang.Integer(int)

@PublishedApi
internal fun boxLong(long: Long): java.lang.Long = java.lang.Long(long)

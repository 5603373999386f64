/*
 * Base for a mutable entry set. Membership comes only from the subclass's matchesEntry, and
 * removal from removeEntry, which defaults to AbstractMutableSet's removal. Both overrides are
 * final.
 */
package app.util.entryset

import kotlin.collections.AbstractMutableSet

abstract class EntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    fun containsEntry(element: E): Boolean {
        return matchesEntry(element)
    }

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        return super.remove(element as E)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean
}

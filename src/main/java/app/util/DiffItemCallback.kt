/*
 * Declares per-item hooks for comparing identity and contents and for producing a change payload.
 */
package app.util

interface DiffItemCallback<T : Any> {
    fun areItemsTheSame(item: T): Boolean
    fun areContentsTheSame(item: T): Boolean
    fun getChangePayload(item: T): Any?
}

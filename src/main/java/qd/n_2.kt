package qd

/**
 * Property with a single receiver.
 */
public interface n_2<T, out V> : l_2<V>, Function1<T, V> {
    val getter: n_2.a_2<T, V>

    /**
     * Takes the receiver because each instance can hold its own delegate.
     */
    fun getDelegate(receiver: T): Any?

    public interface a_2<T, out V> : l_2.a_2<V>, Function1<T, V>
}

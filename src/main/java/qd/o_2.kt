/*
 * Invoking it with both receivers, as a Function2, yields the property value.
 */
package qd

/**
 * Property with two receivers.
 */
public interface o_2<D, E, out V> : l_2<V>, Function2<D, E, V> {
    val getter: o_2.a_2<D, E, V>

    fun getDelegate(first: D, second: E): Any?

    public interface a_2<D, E, out V> : l_2.a_2<V>, Function2<D, E, V>
}

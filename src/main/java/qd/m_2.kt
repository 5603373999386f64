/*
 * Invoking it with no arguments, as a Function0, yields the value.
 */
package qd

/**
 * Property without receivers.
 */
public interface m_2<out V> : l_2<V>, Function0<V> {
    val getter: m_2.a_2<V>

    val delegate: Any?

    public interface a_2<out V> : l_2.a_2<V>, Function0<V>
}

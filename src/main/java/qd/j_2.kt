package qd

/**
 * Mutable property with a single receiver, with a getter and a setter.
 */
public interface j_2<T, V> : n_2<T, V>, l_2<V> {
    /**
     * The setter takes the receiver first and then the new value.
     */
    val setter: j_2.a_2<T, V>

    public interface a_2<T, V> : h_2<V>, Function2<T, V, Unit>
}

package qd

/**
 * Mutable property with two receivers, with a getter and a setter.
 */
public interface k_2<D, E, V> : o_2<D, E, V>, l_2<V> {
    /**
     * The setter takes both receivers in order, followed by the new value.
     */
    val setter: k_2.a_2<D, E, V>

    public interface a_2<D, E, V> : h_2<V>, kd.n_2<D, E, V, Unit>
}

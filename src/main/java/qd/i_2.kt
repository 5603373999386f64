package qd

/**
 * Mutable property without receivers, with a getter and a setter.
 */
public interface i_2<V> : m_2<V>, l_2<V> {
    /**
     * The setter can be called as a one-argument function that returns Unit.
     */
    val setter: i_2.a_2<V>

    public interface a_2<V> : h_2<V>, Function1<V, Unit>
}

package qd

/**
 * Property reference with its lateinit and const flags.
 */
public interface l_2<out V> : b_2<V> {
    val isLateinit: Boolean
    val isConst: Boolean

    /**
     * Base type for getters, and itself a function reference returning V.
     */
    public interface a_2<out V> : g_2<V>
}

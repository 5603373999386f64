package qd

/**
 * Function reference returning Unit, used as a property setter.
 */
public interface h_2<V> : g_2<Unit>

package qd

import kotlin.reflect.KVariance

/**
 * Type parameter with its declared name and variance.
 */
public interface q_2 : e_2 {
    public val name: String

    public val variance: KVariance
}

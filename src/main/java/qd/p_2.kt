package qd

import kotlin.reflect.KTypeProjection

/**
 * Type with its classifier, type arguments and nullability.
 */
public interface p_2 : a_2 {
    public val classifier: e_2?

    public val arguments: List<KTypeProjection>

    /**
     * True only for a type written with ?, as in String?.
     */
    public val isMarkedNullable: Boolean
}

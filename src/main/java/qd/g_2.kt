package qd

/**
 * Function reference together with its declaration modifiers.
 */
public interface g_2<out R> : b_2<R>, wc.e_2<R> {

    val isInline: Boolean
    val isExternal: Boolean
    val isOperator: Boolean
    val isInfix: Boolean
    /**
     * isSuspend overrides a member inherited from a supertype rather than adding a new one.
     */
    override val isSuspend: Boolean
}

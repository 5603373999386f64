package qd

/**
 * Class reference that exposes its names and checks whether a value is an instance of it.
 */
public interface c_2<T : Any> : f_2, a_2, e_2 {
    val qualifiedName: String?

    val simpleName: String?

    override fun hashCode(): Int

    /**
     * cast relies on this to decide whether a value may be returned as T.
     */
    fun isInstance(value: Any?): Boolean
}

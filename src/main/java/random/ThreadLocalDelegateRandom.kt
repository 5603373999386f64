/*
 * Feeds DelegatingRandom from holder.get() on every call, so each call uses whatever generator the
 * holder returns.
 */
package random

/**
 * 委托给真正的Random,但是ThreadLocal隔离
 */
class ThreadLocalDelegateRandom : DelegatingRandom(){

    private val holder : ThreadLocalHolder<java.util.Random> = ThreadLocalHolder()

    override fun delegate() : java.util.Random{
        return holder.get()
    }

}

/*
 * Abstract reader that keys every value by a tag kept on the stack a. Element reads with a
 * descriptor and index get a tag from Z and pass it straight to the per-type abstract readers such
 * as O or X; reads without an index pop the top tag with b0. d0 wraps nested reads, pushing a tag,
 * running the block and popping afterwards only if nothing inside popped.
 */
package ge

abstract class z2_2<Tag : Any> : fe.e_2, fe.c_2 {

    abstract override fun <T> n(deserializer: ce.c_2<out T>): T

    val a = ArrayList<Tag>()

    var b = false // true when last tag was popped

    /**
     * Throws on an empty stack; setting b tells an enclosing d0 that its pushed tag was already
     * consumed.
     */
    fun b0(): Tag {
        return a.removeAt(a.lastIndex).also {
            b = true
        }
    }

    fun Y(): Tag {
        return a.last()
    }

    fun c0(tag: Tag) {
        a.add(tag)
    }

    open fun T(tag: Tag, inlineDescriptor: ee.f_2): fe.e_2 {
        c0(tag)
        return this
    }

    /**
     * Example: G pushes tag t; if M ends in a read like h(), that read pops t and sets b, so d0
     * skips its own pop; otherwise d0 pops t. b is cleared either way.
     */
    fun <E> d0(tag: Tag, block: () -> E): E {
        c0(tag)
        val r = block()
        if (!b)
            b0()
        b = false
        return r
    }

    abstract fun Z(descriptor: ee.f_2, index: Int): Tag

    //methods to override

    abstract fun O(tag: Tag): Byte
    abstract fun W(tag: Tag): Short
    abstract fun U(tag: Tag): Int
    abstract fun V(tag: Tag): Long
    abstract fun S(tag: Tag): Float
    abstract fun Q(tag: Tag): Double
    abstract fun N(tag: Tag): Boolean
    abstract fun P(tag: Tag): Char
    abstract fun X(tag: Tag): String
    abstract fun R(tag: Tag, enumDescriptor: ee.f_2): Int

    open fun <T> M(deserializer: ce.c_2<out T>, previousValue: T?): T {
        return n(deserializer)
    }

    //implementation
    final override fun i(): Nothing? = null

    /**
     * Each indexless read consumes the top tag, so a tag must have been pushed first, for example
     * by T or d0.
     */
    final override fun F(): Byte = O(b0())
    final override fun t(): Short = W(b0())
    final override fun h(): Int = U(b0())
    final override fun m(): Long = V(b0())
    final override fun u(): Float = S(b0())
    final override fun w(): Double = Q(b0())
    final override fun y(): Boolean = N(b0())
    final override fun z(): Char = P(b0())
    final override fun C(): String = X(b0())
    final override fun f(enumDescriptor: ee.f_2): Int = R(b0(), enumDescriptor)

    override fun x(descriptor: ee.f_2): fe.e_2 =
        T(b0(), descriptor)

    //composite values
    final override fun <T> G(
        descriptor: ee.f_2,
        index: Int,
        deserializer: ce.c_2<out T>,
        previousValue: T?
    ): T =
        d0(Z(descriptor, index)) { M(deserializer, previousValue) }

    /**
     * Unlike the primitive element reads, this leaves the new tag on the stack for the returned
     * reader to pop.
     */
    final override fun r(descriptor: ee.f_2, index: Int): fe.e_2 =
        T(Z(descriptor, index), descriptor.h(index))


    final override fun D(descriptor: ee.f_2, index: Int): Byte =
        O(Z(descriptor, index))

    final override fun k(descriptor: ee.f_2, index: Int): Short =
        W(Z(descriptor, index))

    final override fun H(descriptor: ee.f_2, index: Int): Int =
        U(Z(descriptor, index))

    final override fun e(descriptor: ee.f_2, index: Int): Long =
        V(Z(descriptor, index))

    final override fun p(descriptor: ee.f_2, index: Int): Float =
        S(Z(descriptor, index))

    final override fun B(descriptor: ee.f_2, index: Int): Double =
        Q(Z(descriptor, index))

    final override fun l(descriptor: ee.f_2, index: Int): Boolean =
        N(Z(descriptor, index))

    final override fun o(descriptor: ee.f_2, index: Int): Char =
        P(Z(descriptor, index))

    final override fun v(descriptor: ee.f_2, index: Int): String =
        X(Z(descriptor, index))

    /**
     * When neither descriptor.b() nor E() holds, null comes back without calling the deserializer,
     * and d0 then pops the tag itself.
     */
    final override fun <T> A(
        descriptor: ee.f_2,
        index: Int,
        deserializer: ce.c_2<out T>,
        previousValue: T?
    ): T? = d0(Z(descriptor, index)) {
        // a nullable deserializer reads the null marker itself
        if (!deserializer.descriptor.b() && !E()) i() else M(deserializer, previousValue)
    }
}

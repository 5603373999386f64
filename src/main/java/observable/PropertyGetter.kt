/*
 * Declares getValue, yielding a V from a receiver and l_2.
 */
package observable

import reflect.model.l_2

public interface PropertyGetter<in T, out V> {
    public fun getValue(thisRef: T, property: l_2<*>): V
}

/*
 * Holds one value that getValue returns and setValue replaces; setValue hands the old and new
 * value to beforeChange, which can veto the write, and afterChange runs only after a write is
 * stored.
 */
package observable

import reflect.model.l_2

public abstract class ObservableProperty<V>(initialValue: V) : PropertyGetter<Any?, V> {

    private var value = initialValue

    protected open fun beforeChange(property: l_2<*>, oldValue: V, newValue: V): Boolean = true

    protected open fun afterChange(property: l_2<*>, oldValue: V, newValue: V) {}

    public override fun getValue(thisRef: Any?, property: l_2<*>): V {
        return value
    }

    public open fun setValue(thisRef: Any?, property: l_2<*>, value: V) {
        val oldValue = this.value
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}

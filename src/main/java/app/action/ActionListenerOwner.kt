/*
 * Lets a type hold one optional listener of a bound type, set either through the default setter or
 * through the static delegate, both of which read and write the same property.
 */
package app.action

/**
 * Owner for action listener
 */
interface ActionListenerOwner<AL : ActionListener> {

    var mActionListener : AL?

    fun setActionListener(listener: AL?) {
        mActionListener = listener
    }

    object ActionListenerDelegate {
        @JvmStatic
        fun <AL : ActionListener> getListener(owner: ActionListenerOwner<AL>): AL? {
            return owner.mActionListener
        }

        @JvmStatic
        fun <AL : ActionListener> setListener(owner: ActionListenerOwner<AL>, listener: AL?) {
            owner.mActionListener = listener
        }
    }
}

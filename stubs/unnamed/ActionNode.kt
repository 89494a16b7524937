package unnamed

import android.view.KeyEvent
import android.view.View
import uihost.NodeParams

/**
 * Stand-in for Compose ui's KeyInputNode under a renamed name (UI host): [first] gets each hardware
 * key event the view receives, after [second] (the pre-event handler); either answers whether it
 * used the event. Made with a [key] and [handler] it is the node NodeElement3 keeps, whose update
 * hook [D] the host has nothing to refresh for.
 */
class ActionNode() : ro4() {
    var first: Function1<*, *>? = null
    var second: Function1<*, *>? = null
    var key: NodeKey? = null
    var handler: ActionCallback? = null

    constructor(key: NodeKey, handler: ActionCallback) : this() {
        this.key = key
        this.handler = handler
    }

    fun D() {
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val onEvent = first as Function1<Any?, Any?>?
        val onPreEvent = second as Function1<Any?, Any?>?
        if (onEvent == null && onPreEvent == null) return
        view.isFocusableInTouchMode = true
        view.setOnKeyListener { _, _, event: KeyEvent -> onPreEvent?.invoke(event) == true || onEvent?.invoke(event) == true }
    }
}

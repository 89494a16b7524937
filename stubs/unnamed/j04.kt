package unnamed

import uihost.NodeView

/** Stand-in for Compose's LazyListState under its obfuscated name (UI host): the item to scroll to. */
open class j04 {
    internal var view: NodeView? = null
    internal var target = -1

    companion object {
        // scrollToItem(index): the item goes to the top, as far as the list can scroll.
        @JvmStatic
        fun j(state: j04, index: Int) {
            state.target = index
            state.view?.requestLayout()
        }
    }
}

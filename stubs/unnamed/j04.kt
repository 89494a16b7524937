package unnamed

import uihost.NodeView

/** Stand-in for Compose's LazyListState under its obfuscated name (UI host): the item to scroll to. */
open class j04 {
    internal var view: NodeView? = null
    internal var target = -1

    /** The list's layout as far as the host knows it: how many items it shows. */
    fun layoutSnapshot(): ListLayout = ListLayout(view?.childCount ?: 0)

    suspend fun scrollToItem(index: Int) = j(this, index)

    /** LazyListLayoutInfo: its item count. */
    class ListLayout(val itemCount: Int)

    companion object {
        // scrollToItem(index): the item goes to the top, as far as the list can scroll.
        @JvmStatic
        fun j(state: j04, index: Int) {
            state.target = index
            state.view?.requestLayout()
        }
    }
}

package unnamed

import android.view.View

/** Stand-in for Compose's FocusOwnerImpl under a renamed name (UI host): the focus within [root]. */
class FocusControllerImpl(private val root: View) : FocusController {
    /** clearFocus(focusDirection, force, refreshFocusEvents): the focused view loses the focus. */
    @Suppress("UNUSED_PARAMETER")
    fun clearFocus(direction: Int, force: Boolean, refresh: Boolean) {
        root.findFocus()?.clearFocus()
    }
}

package unnamed

import android.view.View

/** Stand-in for Compose's FocusRequester under its obfuscated name (UI host): moves the focus to its view. */
open class ak2 {
    internal var view: View? = null

    fun requestFocus() {
        view?.requestFocus()
    }
}

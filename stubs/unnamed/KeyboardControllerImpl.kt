package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Stand-in for Compose's DelegatingSoftwareKeyboardController under a renamed name (UI host): the keyboard of [view]'s window. */
class KeyboardControllerImpl(private val view: View) : KeyboardController {
    private val input get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Shows the keyboard for the focused view. */
    fun show() {
        input.showSoftInput(view.findFocus() ?: view, 0)
    }

    fun hide() {
        input.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Stand-in for Compose's SoftwareKeyboardController under its obfuscated name (UI host). */
open class i67(private val context: Context) {
    fun show() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (context as? android.app.Activity)?.currentFocus?.let { imm.showSoftInput(it, 0) }
    }
}

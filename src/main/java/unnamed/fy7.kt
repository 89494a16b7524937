package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies a tool page's text to the clipboard: kind 0 its service log, kind 1 its token. */
class fy7(private val context: Context, private val kind: Int) : ip2 {
    override fun invoke(text: Any?): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(if (kind == 0) "service log" else "token", text.toString()))
        return Unit
    }
}

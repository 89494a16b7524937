package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies a captured text to the clipboard (kind 0: the device logcat panel's result). */
class i7(private val context: Context, private val text: ta7<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("logcat", text.value as String))
        return Unit
    }
}

package unnamed

import android.content.ClipboardManager
import android.content.Context

/** Stand-in for Compose's AndroidClipboardManager under a renamed name (UI host): Android's clipboard. */
class AndroidClipboard(private val context: Context) : ClipboardService {
    fun clipboardManager(): ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}

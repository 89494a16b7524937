package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a chat text on the clipboard. */
internal fun copyChatText(context: Context, text: String) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("chat", text))
}

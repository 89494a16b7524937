package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Actions on a text in [context], by kind. 3: copies [text] to the clipboard and says so. */
class ContextTextAction(private val kind: Int, private val context: Context, private val text: Any?) : ActionCallback {
    override fun invoke(): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("MCP", text.toString()))
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Actions on a text in [context], by kind. 3: copies [text] to the clipboard and says so; 1: the
 * same with the text a state holds (the ADB page's captured log).
 */
class ContextTextAction(private val kind: Int, private val context: Context, private val text: Any?) : ActionCallback {
    constructor(context: Context, state: ta7<*>, kind: Int) : this(kind, context, state)

    override fun invoke(): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val value = if (kind == 1) (text as ta7<*>).value else text
        clipboard.setPrimaryClip(ClipData.newPlainText(if (kind == 1) "logcat" else "MCP", value.toString()))
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

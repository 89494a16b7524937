package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/** Actions on a build's status in [context], by kind. 3: copies its build log to the clipboard. */
class ContextStatusAction(private val kind: Int, private val context: Context, private val status: StatusUpdate) : ActionCallback {
    override fun invoke(): Any? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("build log", status.buildLog))
        Toast.makeText(context, "日志已复制", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

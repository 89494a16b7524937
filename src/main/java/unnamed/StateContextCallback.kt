package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/** Puts [text] on the clipboard and says so. */
fun copyToClipboard(context: Context, label: String, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    Toast.makeText(context, "已复制：$text", Toast.LENGTH_SHORT).show()
}

/**
 * Copies a connection value of [state] to the clipboard: kinds 2 to 6 the FTP server's port, LAN
 * address, username, LAN URL and local URL; kind 14 the SSH login command.
 */
class StateContextCallback(val kind: Int, private val state: MutableState<*>, private val context: Context) : xo2 {
    override fun invoke(): Any? {
        val value = state.value
        val text = when (kind) {
            2 -> (value as FtpServerState).port.toString()
            3 -> FtpServerState.lanAddress()
            4 -> (value as FtpServerState).username
            5 -> (value as FtpServerState).lanUrl()
            6 -> (value as FtpServerState).localUrl()
            14 -> (value as SshConnectionState).command()
            else -> throw IllegalArgumentException("StateContextCallback kind $kind")
        }
        copyToClipboard(context, "连接参数", text)
        return Unit
    }
}

/** Kind 1: copies the phone's own host address (127.0.0.1) to the clipboard. */
class ContextCallback(private val context: Context, val kind: Int) : xo2, ip2 {
    override fun invoke(): Any? {
        when (kind) {
            1 -> copyToClipboard(context, "连接参数", "127.0.0.1")
            else -> throw IllegalArgumentException("ContextCallback kind $kind")
        }
        return Unit
    }

    // AccountScreens: kind 1 as the import dialog's picker result, the keystore picked for [form]
    private var form: cs4<*>? = null

    constructor(kind: Int, form: cs4<*>, context: Context) : this(context, kind) {
        this.form = form
    }

    override fun invoke(picked: Any?): Any? = NotInFirstCommit("the import dialog's reading of the picked keystore").invoke(picked)
}

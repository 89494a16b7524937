package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.AppUpdateInfo
import uihost.Ui

/**
 * The update dialog's way out, selected by [kind]: 4 is the dismiss button's content (first the
 * pending update, then the downloading flag), 9 the dialog's dismiss request (the same two states
 * in the other order). While a download runs, neither closes the dialog.
 */
class UpdateDismissButton(private val kind: Int, private val first: Any?, private val second: Any?) : mp2, xo2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // kind 9: onDismissRequest(downloading, pendingUpdate)
        val downloading = first as MutableState<Boolean>
        val pending = second as MutableState<AppUpdateInfo?>
        if (!downloading.value) pending.value = null
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind 4: the dismiss button(pendingUpdate, downloading)
        val c = p1 as gr2
        val pending = first as MutableState<AppUpdateInfo?>
        val downloading = second as MutableState<Boolean>
        Ui.button(c, { pending.value = null }, enabled = !downloading.value, filled = false) {
            Ui.text(c, "稍后")
        }
        return Unit
    }
}

package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Controls
import uihost.Effects
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The browser page (BrowserDestination, on4 kind 17): whether the in-app browser's engine is there,
 * its sessions with their tab's page and CDP state, each with its close button, and the recovery of
 * the current session, over the browser state holder (BrowserRecovery).
 */
object BrowserScreen {
    fun compose(composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[BrowserRecovery::class]
        val sessions = Effects.collect(c, viewModel.sessions, viewModel.sessions.value)
        val enabled = Effects.collect(c, viewModel.enabledFlag, viewModel.enabledFlag.value)
        val lastText = Effects.collect(c, viewModel.lastText, viewModel.lastText.value)
        val error = Effects.collect(c, viewModel.errorMessage, viewModel.errorMessage.value)
        val closing = Effects.collect(c, viewModel.closingId, viewModel.closingId.value)
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                    Controls.text(c, "内置浏览器", null, scheme.q, TextLook(18f, 600))
                    val status = if (enabled.value) "引擎已就绪 · ${sessions.value.size} 个会话" else "浏览器引擎尚未就绪"
                    Controls.text(c, status, null, scheme.s, TextLook(13f))
                }
                Ui.button(c, { viewModel.refresh() }, filled = false) { Ui.text(c, "刷新") }
                Ui.button(c, { viewModel.recover() }) { Ui.text(c, "恢复") }
            }
            c.e0(1)
            if (lastText.value.isNotBlank()) Controls.text(c, "最近页面：${lastText.value}", null, scheme.s, TextLook(13f))
            c.r(false)
            c.e0(2)
            error.value?.let { Controls.text(c, it, null, scheme.w, TextLook(13f)) }
            c.r(false)
            c.e0(3)
            if (sessions.value.isEmpty()) Controls.text(c, "没有会话", null, scheme.s, TextLook(14f))
            c.r(false)
            for (row in sessions.value) {
                c.e0(row.token.id.hashCode())
                session(c, row, closing.value == row.token.id) { viewModel.closeSession(row.token.id) }
                c.r(false)
            }
        }
    }

    /** A session's card: its page's title and URL, whether it is current and attached, and its close button. */
    private fun session(c: gr2, row: BrowserSessionRow, closing: Boolean, onClose: () -> Unit) {
        val scheme = Ui.colors(c)
        val info = row.info
        val debugging = when (info.attached) {
            true -> "调试已连接"
            false -> "调试未连接"
            null -> "调试连接已断开"
        }
        Ui.row(c, Ui.fillMaxWidth().F(Ui.background(scheme.H, 12f)).F(Ui.padding(12f, 10f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Controls.text(c, info.title.ifBlank { if (info.url == "about:blank") "空白页" else info.url }, null, scheme.q, TextLook(15f, 500, maxLines = 1))
                Controls.text(c, info.url, null, scheme.s, TextLook(12f, maxLines = 1))
                Controls.text(c, (if (row.current) "当前 · " else "") + debugging, null, scheme.s, TextLook(12f))
            }
            Ui.button(c, onClose, enabled = !closing, filled = false) { Ui.text(c, "关闭") }
        }
    }
}

package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import uihost.Controls
import uihost.Effects
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The FTP server's page (FtpSettingsDestination): the server's state with its start and stop
 * button, then its connection addresses and URLs (ConnectionInfoContent).
 */
object FtpSettingsScreen {
    fun compose(composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[FtpSettingsViewModel::class]
        val state = Effects.collect(c, viewModel.state, viewModel.state.value)
        val message = Effects.collect(c, viewModel.message, viewModel.message.value)
        val scheme = Ui.colors(c)
        val context = c.k(ak.b) as Context
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                    Controls.text(c, "FTP 服务", null, scheme.q, TextLook(20f, 600))
                    val running = state.value.running
                    Controls.text(c, if (running) "运行中 · 端口 ${state.value.port}" else "已停止", null, if (running) scheme.a else scheme.s, TextLook(13f))
                }
                if (state.value.running) {
                    c.e0(1)
                    Ui.button(c, { viewModel.stop() }, filled = false) { Ui.text(c, "停止") }
                    c.r(false)
                } else {
                    c.e0(2)
                    Ui.button(c, { viewModel.start() }) { Ui.text(c, "启动") }
                    c.r(false)
                }
            }
            val text = message.value
            c.e0(3)
            if (text != null) Controls.text(c, text, null, scheme.s, TextLook(13f))
            c.r(false)
            ConnectionInfoContent(1, state, context).invoke(BoxScope2(), c, 0)
        }
    }
}

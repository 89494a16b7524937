/*
 * Draws the FTP server page. The header shows the running state with a start or stop button and
 * any message, followed by the connection details and the settings blocks, which are given busy
 * while the server runs. Two remembered flags open the name and password dialogs. Each dialog
 * saves through FtpConfigCoroutine in the view model's scope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The FTP server's page (FtpSettingsDestination): the server's state with its start and stop
 * button, its connection addresses and URLs (ConnectionInfoContent), then its port, login and
 * access settings (ComposeBlockLambda 5 and 4), locked while the server runs.
 */
object FtpSettingsScreen {
    fun compose(composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        // Taken from the owner's view model store, so recompositions share one
        // FtpSettingsViewModel and therefore one server.
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[FtpSettingsViewModel::class]
        // Starts from the flow's current value, so the first frame already has a state.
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
                    // Each conditional part is wrapped in c.e0 with its own number (1, 2, 3, then
                    // 10 + case) and closed with c.r(false).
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
            // The message line appears only while the view model holds one.
            if (text != null) Controls.text(c, text, null, scheme.s, TextLook(13f))
            c.r(false)
            ConnectionInfoContent(1, state, context).invoke(BoxScope2(), c, 0)
            // The settings: the port (ComposeBlockLambda 5), then the login rows (4); the server takes them at its next start.
            val busy = state.value.running
            // init runs once, so later port changes in state do not reset what was typed in the
            // field.
            val port = remember(c) { HostState(state.value.port.toString()) }
            ComposeBlockLambda(port, context, state, viewModel, busy).invoke(c, 0)
            // One flag per dialog. Block 4 sets them and loginDialog reads them.
            val nameDialog = remember(c) { HostState<Any?>(false) }
            val passwordDialog = remember(c) { HostState<Any?>(false) }
            ComposeBlockLambda(nameDialog, passwordDialog, state, viewModel, busy, 4).invoke(c, 0)
            loginDialog(c, nameDialog, "登录用户名", state.value.username, viewModel, 2)
            // The password dialog starts empty, while the name dialog starts with the current
            // username.
            loginDialog(c, passwordDialog, "登录密码", "", viewModel, 0)
        }
    }

    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        // init runs only when c.Q() gives w81.a. Its result goes to c.n0 and is returned.
        // Otherwise c.Q()'s value is returned, cast to T unchecked.
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    // The dialog that [open] shows: a field for [title], kept through FtpConfigCoroutine's [case] (2 the name, 0 the password).
    private fun loginDialog(c: gr2, open: HostState<Any?>, title: String, initial: String, viewModel: FtpSettingsViewModel, case: Int) {
        // The number is 12 for the name dialog and 10 for the password dialog.
        c.e0(10 + case)
        if (open.value == true) {
            // Created while the dialog is shown, so it starts from initial.
            val text = remember(c) { HostState(initial) }
            Ui.alertDialog(c, { open.value = false }, {
                Ui.button(c, {
                    // Launched in viewModelScope, so the save goes on after the dialog closes on
                    // the next line.
                    viewModel.viewModelScope.launch { FtpConfigCoroutine(text.value, viewModel, case).invoke() }
                    open.value = false
                }) { Ui.text(c, "保存") }
            }, {
                Ui.button(c, { open.value = false }, filled = false) { Ui.text(c, "取消") }
            }, { Ui.text(c, title, sizeSp = 18f, bold = true) }) {
                // Typing only changes text; nothing is saved until the save button.
                Controls.textField(c, text.value, { text.value = it }, Ui.fillMaxWidth(), title, true)
            }
        }
        c.r(false)
    }
}

package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Colors
import uihost.Controls
import uihost.Effects
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The developer console (DeveloperDestination, which system and development's console row opens while the
 * diagnostic mode is on): ScreenContentLambda's background-process section (kind 6: the processes ProcessManager
 * has registered, each with its state and a stop button, and a refresh that drops the exited ones) and the trace
 * of each process: its commands' output.
 */
object DeveloperConsoleScreen {
    @JvmStatic
    fun compose(onBack: () -> Unit, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ProcessState::class]
        val processes = Effects.collect(c, viewModel.processes, viewModel.processes.value)
        val busy = Effects.collect(c, viewModel.busy, viewModel.busy.value)
        val scheme = Ui.colors(c)

        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, onBack, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "开发者控制台", Ui.weight(1f), scheme.q, TextLook(20f, 600))
            }
            ScreenContentLambda(6, viewModel, processes, busy, false).invoke(p41.a, c, 0)
            for (process in processes.value) {
                c.e0(process.a.hashCode())
                log(c, viewModel, process)
                c.r(false)
            }
        }
    }

    // The process's last log lines, newest last, under its name.
    private fun log(c: gr2, viewModel: ProcessState, process: PluginInfo) {
        val flow = viewModel.log(process)
        val lines = Effects.collect(c, flow, flow.value)
        val scheme = Ui.colors(c)
        Controls.text(c, "日志 · " + (process.d ?: process.a), null, scheme.s, TextLook(13f, 600))
        Ui.box(c, Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.06f, scheme.q), 8f)).F(Ui.padding(10f, 8f))) {
            Controls.text(c, lines.value.takeLast(LOG_LINES).joinToString("\n").ifEmpty { "（暂无输出）" }, null, scheme.q, TextLook(12f, monospace = true))
        }
    }

    // How many of the log's lines (at most 500 are kept) the page shows.
    private const val LOG_LINES = 40
}

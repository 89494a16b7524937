/*
 * Each pass collects the view model's state and keeps the chosen model's name, the dialog's
 * visibility and the typed path in remembered state. It then draws the card, the import and server
 * buttons and, while importing is set, the import dialog. The import, start and stop buttons are
 * disabled while a task runs.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.Ui

/**
 * The local LLM page (LocalLlmDestination): UiContentLambda's "本地 LLM" card (kind 10) with the
 * imported models, a GGUF import by path (FieldValidatorLambda's path field, kind 6), and the
 * llama server started on the chosen model or stopped.
 */
object LocalLlmScreen {
    /**
     * init runs only when Q() returns w81.a, and its result goes to n0. Other values are cast to T
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    fun compose(composer: gr2) {
        // Any composer other than a UiComposer fails here with ClassCastException.
        val c = composer as UiComposer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[LocalModelManager::class]
        val state = Effects.collect(c, viewModel.state, viewModel.state.value).value
        val selected = remember(c) { HostState<Any?>(null) }
        val importing = remember(c) { HostState(false) }
        val path = remember(c) { HostState<Any?>("") }
        // Until one is chosen, the first model is.
        val chosen = state.models.firstOrNull { it.name == selected.value } ?: state.models.firstOrNull()
        // If the named model is gone, e.g. after a refresh, selected is rewritten to the first
        // model's name. With no models, chosen is null and selected keeps its old value.
        if (chosen != null && selected.value != chosen.name) selected.value = chosen.name
        // busy is set only while runTask is running, so idle turns false for the task's whole
        // length.
        val idle = state.busy == null

        Ui.column(c, Ui.fillMaxSize().F(Ui.padding(16f, 8f)), Spacing(12f, Spacing.START)) {
            UiContentLambda(Lambda0 { viewModel.refresh(); Unit }, chosen?.name ?: "未选择模型", state, selected, 10).invoke(c, 0)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { importing.value = true }, filled = false, enabled = idle) { Ui.text(c, "导入 GGUF") }
                if (state.serverRunning) {
                    c.e0(1)
                    Ui.button(c, { viewModel.stopServer() }, enabled = idle) { Ui.text(c, "停止服务") }
                    c.r(false)
                } else {
                    c.e0(2)
                    // Start also needs a chosen model, so it stays disabled while no model is
                    // imported.
                    Ui.button(c, { chosen?.let { viewModel.startServer(it) } }, enabled = idle && chosen != null) { Ui.text(c, "启动服务") }
                    c.r(false)
                }
            }
        }

        if (importing.value) {
            c.e0(3)
            Controls.dialog(c, "导入 GGUF 模型", { importing.value = false }) {
                FieldValidatorLambda(6, path, false).invoke(c, 0)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    Ui.button(c, { importing.value = false }, filled = false) { Ui.text(c, "取消") }
                    Ui.button(c, {
                        // The dialog closes before the path is checked.
                        importing.value = false
                        // path starts as the empty string; importFromPath rejects blank input with
                        // an error message and starts no task.
                        viewModel.importFromPath(path.value as String)
                    }) { Ui.text(c, "导入") }
                }
            }
            c.r(false)
        }
    }
}

package unnamed

import kotlinx.coroutines.launch
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The agent's execution and context (AgentSettingsDestination; the page's root is not in the first commit): the
 * thinking stream and the context compaction as the first commit's switch rows, the context window, the tool-call
 * limits as SettingsSectionLambda's card (kind 1, ComposeSectionLambda's limit rows over the settings view model),
 * and the user's own system prompt. Each is kept in the settings store, where the chat's runs read it.
 */
object AgentSettingsScreen {
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    @JvmStatic
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val viewModel = SettingsHub.viewModel(c)
        val store = viewModel.settingsStore
        val scope = remember(c) { Effects.coroutineScope(c) }
        val thinking = Effects.collect(c, store.thinkingStream, true)
        val compact = Effects.collect(c, store.autoCompact, true)
        val window = Effects.collect(c, store.contextWindowSize, 128000)
        val prompt = Effects.collect(c, store.agentSystemPrompt, "")
        val limits = viewModel.settings
        val timeout = Effects.collect(c, limits.level, limits.level.value)
        val rounds = Effects.collect(c, limits.size, limits.size.value)
        val perRound = Effects.collect(c, limits.index, limits.index.value)
        val failures = Effects.collect(c, limits.interval, limits.interval.value)
        // The fields' texts while they are edited
        val windowText = remember(c) { HostState<String?>(null) }
        val promptText = remember(c) { HostState<String?>(null) }
        val colors = Ui.colors(c)

        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "Agent 执行与上下文", Ui.weight(1f), colors.q, TextLook(20f, 600))
            }
            SettingsPageKt.ToggleSettingRow(RefreshKind.Brain, "思考流", "流式显示模型的推理过程", thinking.value,
                SettingsParts.ip { enabled -> scope.launch { store.setThinkingStream(enabled as Boolean) } }, true, c, 0, 0)
            SettingsPageKt.ToggleSettingRow(RefreshKind.Refresh, "上下文压缩", "超出上下文窗口时自动压缩较早的对话", compact.value,
                SettingsParts.ip { enabled -> scope.launch { store.setAutoCompact(enabled as Boolean) } }, true, c, 0, 0)
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                val text = windowText.value ?: window.value.toString()
                Controls.textField(c, text, { windowText.value = it }, Ui.weight(1f), "上下文窗口（tokens）", true)
                val size = text.trim().toIntOrNull()
                Ui.button(c, {
                    scope.launch { store.setContextWindowSize(size!!) }
                    windowText.value = null
                }, enabled = size != null && size > 0 && size != window.value) { Ui.text(c, "保存") }
            }
            // The tool-call limits: the first commit's card
            SettingsSectionLambda(viewModel, timeout, rounds, perRound, failures).invoke(null, c, 0)
            val text = promptText.value ?: prompt.value
            Controls.textField(c, text, { promptText.value = it }, Ui.fillMaxWidth(), "自定义系统提示词", false)
            Ui.button(c, {
                scope.launch { store.setAgentSystemPrompt(text) }
                promptText.value = null
            }, enabled = text != prompt.value) { Ui.text(c, "保存提示词") }
        }
    }
}

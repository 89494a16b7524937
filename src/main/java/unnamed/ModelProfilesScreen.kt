/*
 * Draws two screens over SettingsViewModel: the profile list with its import and export dialogs,
 * and the profile editor. Each screen fetches the view model through viewModel and keeps its state
 * in holders built through remember. An import goes from importPicker through FileLoadHandler and
 * LambdaDispatcher2, then to the editor with no profile id, which takes importedProfile once to
 * seed its fields. The editor checks its sampling fields before building an UpsertRequest for
 * saveModel.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Colors
import uihost.ContentPicker
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The model profiles (ModelProfilesDestination): each profile's card (IconRowContent); a tap on one,
 * or "添加", opens the model editor (ModelEditorDestination), which stores the profile in
 * harness_models through the settings view model. The import and export buttons (ComposeScreenLambda2
 * kind 11) open their dialogs: the export writes every profile to a created document, the import reads
 * a picked package into the editor's fields (LambdaDispatcher2 kind 24) and opens the editor.
 */
object ModelProfilesScreen {
    /**
     * The init block runs only when c.Q() gives back the w81.a marker, and its result is then
     * handed to c.n0. Any other value is returned as it stands, cast to T without a check.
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

    /**
     * ViewModelProvider keys the instance by class within the owner's viewModelStore, so calls
     * with the same owner get the same SettingsViewModel.
     */
    private fun viewModel(c: gr2): SettingsViewModel {
        val owner = e94.a(c)
        return ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[SettingsViewModel::class]
    }

    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val viewModel = viewModel(c)
        val profiles = Effects.collect(c, viewModel.modelProfiles, viewModel.modelProfiles.value)
        val colors = Ui.colors(c)
        val context = c.k(ak.b) as Context
        val importDialog = remember(c) { HostState(false) }
        val exportDialog = remember(c) { HostState(false) }
        // the picked package's text (FileLoadHandler) goes into the editor's fields; the import closes the dialog once they are filled
        val importPicker = remember(c) {
            // This cast, like the one in exportPicker, needs the context from ak.b to be an
            // Activity; any other Context throws ClassCastException.
            ContentPicker(context as Activity) { uri ->
                val text = HostState<Any?>(null)
                // The handler is called and text is read straight after; if text is still null,
                // LambdaDispatcher2 is skipped and no fields are filled.
                FileLoadHandler(context, text, ItemSlot(0), 1).invoke(uri)
                text.value?.let { LambdaDispatcher2(viewModel, context, importDialog, 24).invoke(it) }
                // Opens the new-profile editor (case 14, as for 添加) only once importDialog has
                // turned false, so the editor can start from the imported fields; while it is true
                // the list stays.
                if (!importDialog.value) NavGraphActionLambda(navigator.backStack, navigator.selected, 14).invoke()
            }
        }
        val exportPicker = remember(c) {
            // A null uri does nothing. Otherwise the success value of exportModels' Result becomes
            // the count, so 3 profiles give 已导出 3 个模型档案, and a failure shows its message.
            ContentPicker(context as Activity, "application/json") { uri ->
                if (uri != null) viewModel.exportModels(context.contentResolver, uri) { result ->
                    val message = result.fold({ "已导出 $it 个模型档案" }, { "导出失败: ${it.message}" })
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(0f, 8f)), Spacing(12f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(20f, 0f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Controls.text(c, "模型档案", Ui.weight(1f), Colors.UNSPECIFIED, TextLook(20f, 600))
                // the graph's link to a new profile's editor (NavGraphActionLambda's case 14)
                Ui.button(c, { NavGraphActionLambda(navigator.backStack, navigator.selected, 14).invoke() }) { Ui.text(c, "添加") }
            }
            Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(20f, 0f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                ComposeScreenLambda2(profiles, context, importDialog, exportDialog, 11).invoke(null, c, 0)
            }
            if (profiles.value.isEmpty()) {
                c.e0(1)
                Controls.text(c, "还没有模型档案。点「添加」填写提供商、Base URL、API Key 与模型。", Ui.padding(20f, 0f), colors.s, TextLook(14f))
                c.r(false)
            } else {
                c.e0(2)
                for (profile in profiles.value) {
                    c.e0(profile.id.hashCode())
                    // Captures this iteration's profile, so each card opens the editor of its own
                    // id through NavigationActions kind 1.
                    val open = object : xo2 {
                        override fun invoke(): Any? = NavigationActions(navigator.backStack, navigator.selected, 1).invoke(profile.id)
                    }
                    IconRowContent(colors.c, colors.q, profile, true, open, 0).invoke(c, 0)
                    c.r(false)
                }
                c.r(false)
            }
        }
        c.e0(3)
        // Shown while importDialog is true; dismissing it or pressing 取消 sets it false, and 选择文件
        // starts importPicker, whose callback runs above.
        if (importDialog.value) {
            Controls.dialog(c, null, { importDialog.value = false }) {
                Controls.text(c, "选择一个模型配置导出包（JSON 文件）。", null, colors.s, TextLook(14f))
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    Ui.button(c, { importDialog.value = false }, filled = false) { Ui.text(c, "取消") }
                    Ui.button(c, { importPicker.launch("application/json") }) { Ui.text(c, "选择文件") }
                }
            }
        }
        c.r(false)
        c.e0(4)
        if (exportDialog.value) {
            Controls.dialog(c, null, { exportDialog.value = false }) {
                Controls.text(c, "将 ${profiles.value.size} 个模型档案（含 API Key）导出到文件。", null, colors.s, TextLook(14f))
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    Ui.button(c, { exportDialog.value = false }, filled = false) { Ui.text(c, "取消") }
                    Ui.button(c, {
                        // The dialog closes before the picker starts; unlike the import picker,
                        // this launch passes a file name, because the MIME type was fixed when
                        // exportPicker was built.
                        exportDialog.value = false
                        exportPicker.launch("model-profiles.json")
                    }) { Ui.text(c, "导出") }
                }
            }
        }
        c.r(false)
    }

    /** The editor of the profile [profileId], or of a new one when it is null; saving goes back. */
    fun editor(profileId: String?, navigator: AppNavigator, composer: gr2) {
        val c = composer
        val viewModel = viewModel(c)
        // Null both for a new profile and for an id findById does not find; either way the title
        // says 新增 and the request carries a null id.
        val old = remember(c) { profileId?.let { viewModel.models.findById(it) } }
        // a new profile starts from the fields an import filled (LambdaDispatcher2 kind 24), taken once
        val imported = remember(c) { profileId == null && viewModel.importedProfile.getAndUpdate { null } != null }
        // A stored value always wins, even when empty, since only null falls through. A new
        // profile gets the view model field after an import, or else the default: provider starts
        // as OpenAI.
        fun start(stored: String?, field: MutableStateFlow<String>, blank: String) = stored ?: if (imported) field.value else blank
        val provider = remember(c) { HostState(start(old?.provider, viewModel.provider, "OpenAI")) }
        val name = remember(c) { HostState(start(old?.name, viewModel.modelName, "")) }
        val baseUrl = remember(c) { HostState(start(old?.baseUrl, viewModel.baseUrl, "https://api.openai.com/v1")) }
        val apiKey = remember(c) { HostState(start(old?.secretRef, viewModel.apiKey, "")) }
        val model = remember(c) { HostState(start(old?.model, viewModel.modelId, "")) }
        val temperature = remember(c) { HostState(old?.temperature?.toString() ?: "") }
        val topP = remember(c) { HostState(old?.topP?.toString() ?: "") }
        val maxTokens = remember(c) { HostState(old?.maxTokens?.toString() ?: "") }
        val error = remember(c) { HostState<String?>(null) }
        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(20f, 8f)), Spacing(10f, Spacing.START)) {
            Controls.text(c, if (old == null) "新增模型档案" else "编辑模型档案", null, Colors.UNSPECIFIED, TextLook(20f, 600))
            Controls.textField(c, provider.value, { provider.value = it }, Ui.fillMaxWidth(), "提供商", true)
            Controls.textField(c, name.value, { name.value = it }, Ui.fillMaxWidth(), "名称（留空则用模型名）", true)
            Controls.textField(c, baseUrl.value, { baseUrl.value = it }, Ui.fillMaxWidth(), "Base URL", true)
            Controls.textField(c, apiKey.value, { apiKey.value = it }, Ui.fillMaxWidth(), "API Key（可多个，每行一个）", false)
            Controls.textField(c, model.value, { model.value = it }, Ui.fillMaxWidth(), "模型", true)
            Controls.textField(c, temperature.value, { temperature.value = it }, Ui.fillMaxWidth(), "温度（0–2，留空用默认）", true)
            Controls.textField(c, topP.value, { topP.value = it }, Ui.fillMaxWidth(), "Top P（0–1，留空用默认）", true)
            Controls.textField(c, maxTokens.value, { maxTokens.value = it }, Ui.fillMaxWidth(), "最大输出 Token（留空用默认）", true)
            val message = error.value
            c.e0(1)
            if (message != null) {
                Controls.text(c, message, null, colors.w, TextLook(13f))
            }
            c.r(false)
            // Only provider, Base URL and model must be non-blank; name falls back to the model
            // and the API key may stay empty.
            val ready = provider.value.isNotBlank() && baseUrl.value.isNotBlank() && model.value.isNotBlank()
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "取消") }
                Ui.button(c, {
                    val sampling = sampling(temperature.value, topP.value, maxTokens.value)
                    // An invalid field only sets the message, and nothing here clears it until the
                    // editor leaves.
                    if (sampling == null) {
                        error.value = "温度需在 0 到 2 之间，Top P 在 0 到 1 之间，最大输出 Token 为正整数"
                    } else {
                        val modelName = model.value.trim()
                        // Fields the editor does not show come from old, or from defaults for a
                        // new profile, so editing keeps them. A Base URL ending in /v1/ is saved
                        // ending in /v1. The keys are passed untrimmed, one per line. The triple
                        // goes in as first, third, second: temperature, max tokens, top P.
                        val request = UpsertRequest(
                            old?.id, name.value.trim().ifEmpty { modelName }, provider.value.trim(), modelName, baseUrl.value.trim().trimEnd('/'),
                            apiKey.value, old?.requestsPerMinutePerKey ?: 0, sampling.first, sampling.third, sampling.second,
                            old?.reasoningMode, old?.reasoningEffort, old?.toolCallMode, old?.contextTokens, old?.customHeaders ?: "",
                            old?.pureChatMode ?: false, old?.visionEnabled ?: true, old?.imageGenerationEnabled ?: false,
                            old?.responseApiEnabled ?: false,
                        )
                        // Going back is left to saveModel's callback, so the screen stays until
                        // the view model calls it.
                        viewModel.saveModel(request) { navigator.back() }
                    }
                }, enabled = ready) { Ui.text(c, "保存") }
            }
        }
    }

    /**
     * The sampling fields read: temperature (0 to 2), top P (0 to 1) and the output token limit (a
     * positive whole number), each null when left blank; null when one of them is not valid.
     */
    private fun sampling(temperature: String, topP: String, maxTokens: String): Triple<Float?, Float?, Int?>? {
        // The elvis belongs to the else branch, so a blank field gives null, while text that does
        // not parse or is out of range returns null for the whole triple. Ranges include their
        // ends: temperature 2 passes and 2.5 fails, NaN fails, and max tokens 0 fails.
        val t = if (temperature.isBlank()) null else temperature.trim().toFloatOrNull()?.takeIf { it in 0f..2f } ?: return null
        val p = if (topP.isBlank()) null else topP.trim().toFloatOrNull()?.takeIf { it in 0f..1f } ?: return null
        val m = if (maxTokens.isBlank()) null else maxTokens.trim().toIntOrNull()?.takeIf { it > 0 } ?: return null
        return Triple(t, p, m)
    }
}

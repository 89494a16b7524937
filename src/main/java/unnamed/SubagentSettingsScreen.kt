/*
 * Builds the subagent settings page. It gets a SettingsViewModel for the model profiles and an
 * AgentSubagentRepository from the application component, starts one sync, and collects the
 * subagent list. The editor's fields live in remembered HostState cells. edit() fills these cells
 * from a subagent, or blanks them for a new one, and opens the editor. Saving goes through
 * SaveSubagent, which builds an AgentSubagent and stores it on the remembered scope before it
 * closes the editor. SubagentStateLambda and SubagentContentLambda are the editor's small
 * callbacks for field writes and texts.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.AgentSubagent
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Colors
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The subagents (AgentSubagentSettingsDestination): each subagent of agent_subagents with its switch
 * and its editor; "新建角色" opens an empty editor. The editor is SubagentSettingsContent's form
 * (variant 0: id, name, description, system prompt and the default model from the model profiles)
 * and its save button (variant 1), which stores the subagent through AgentSubagentRepository.
 */
object SubagentSettingsScreen {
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
        val owner = e94.a(c)
        val settings = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[SettingsViewModel::class]
        // The owner must be an Activity whose application is a TaiXuApplication, or these casts
        // throw ClassCastException.
        val repository = remember(c) {
            ((owner as Activity).application as TaiXuApplication).component.agentSubagentRepository.get() as AgentSubagentRepository
        }
        // The sync is launched inside init, so it starts only when the scope is created, not on
        // every pass.
        val scope = remember(c) {
            Effects.coroutineScope(c).also { scope -> scope.launch { repository.syncSubagents() } }
        }
        // The subagent list starts from emptyList(), while the model list starts from the
        // profiles' current value.
        val subagents = Effects.collect(c, repository.subagentsFlow2, emptyList())
        val models = Effects.collect(c, settings.modelProfiles, settings.modelProfiles.value)
        val editing = remember(c) { HostState(false) }
        val original = remember(c) { HostState<AgentSubagent?>(null) }
        // The text cells are typed Any? so the generic state-write lambdas can set them. Reads
        // cast them back to String.
        val id = remember(c) { HostState<Any?>("") }
        val name = remember(c) { HostState<Any?>("") }
        val description = remember(c) { HostState<Any?>("") }
        val prompt = remember(c) { HostState<Any?>("") }
        // A null modelId means no default model is chosen. SaveSubagent then also drops the
        // variant.
        val modelId = remember(c) { HostState<Any?>(null) }
        val variant = remember(c) { HostState<Any?>(null) }
        val expanded = remember(c) { HostState<Any?>(false) }

        // With null, every field is blanked and original is cleared, so the save button reads 创建
        // and the save creates a new subagent. Either way the model list is collapsed and the
        // editor opens.
        fun edit(subagent: AgentSubagent?) {
            original.value = subagent
            id.value = subagent?.id ?: ""
            name.value = subagent?.name ?: ""
            description.value = subagent?.description ?: ""
            prompt.value = subagent?.systemPrompt ?: ""
            modelId.value = subagent?.defaultModelId
            variant.value = subagent?.defaultModelVariant
            expanded.value = false
            editing.value = true
        }

        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "子智能体角色", Ui.weight(1f), colors.q, TextLook(20f, 600))
                Ui.button(c, { edit(null) }) { Ui.text(c, "新建角色") }
            }
            c.e0(1)
            if (editing.value) {
                val old = original.value
                // The id is trimmed before the check, so " reviewer " counts as "reviewer". It is
                // taken only when another subagent holds it. An id equal to the edited subagent's
                // own id does not count, so saving without changing the id stays allowed.
                val currentId = (id.value as String).trim()
                val idTaken = subagents.value.any { it.id == currentId && it.id != old?.id }
                Ui.column(c, Ui.fillMaxWidth().F(Ui.background(colors.I, 12f)).F(Ui.padding(12f, 12f)), Spacing(8f, Spacing.START)) {
                    SubagentSettingsContent(id, idTaken, name, description, prompt, expanded, models.value, modelId, variant).invoke(c, 0)
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                        Ui.button(c, { editing.value = false }, filled = false) { Ui.text(c, "取消") }
                        // count is the list's current size. With three subagents, a new one gets
                        // sortOrder 3.
                        val save = SaveSubagent(repository, scope, old, variant, subagents.value.size, editing)
                        // Saving needs a non-empty trimmed id, a non-blank name and a free id. The
                        // description and prompt may be empty.
                        val valid = currentId.isNotEmpty() && (name.value as String).isNotBlank() && !idTaken
                        // The save key is the original id when editing, even if the id field
                        // changed, and the typed id for a new subagent.
                        SubagentSettingsContent(save, old?.id ?: currentId, id, name, description, prompt, modelId, valid, old).invoke(c, 0)
                    }
                }
            }
            c.r(false)
            c.e0(2)
            if (subagents.value.isEmpty()) {
                Controls.text(c, "还没有子智能体角色。点「新建角色」填写 ID、名称与系统提示词。", Ui.fillMaxWidth(), colors.s, TextLook(14f))
            }
            c.r(false)
            for (subagent in subagents.value) {
                c.e0(subagent.id.hashCode())
                // Tapping a row opens the editor filled with that subagent.
                Ui.row(c, Ui.fillMaxWidth().F(Ui.background(colors.I, 12f)).F(Ui.clickable { edit(subagent) }).F(Ui.padding(12f, 10f)),
                    Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                        Controls.text(c, subagent.name, null, colors.q, TextLook(16f, 600))
                        Controls.text(c, subagent.id, null, colors.a, TextLook(12f, 400, monospace = true))
                        if (subagent.description.isNotEmpty()) {
                            c.e0(1)
                            Controls.text(c, subagent.description, null, colors.s, TextLook(13f))
                            c.r(false)
                        }
                    }
                    // The switch writes only the enabled flag through the repository and leaves
                    // the editor untouched.
                    Controls.switch(c, subagent.isEnabled, { enabled -> scope.launch { repository.updateSubagentSetting(subagent.id, enabled) } }, null)
                }
                c.r(false)
            }
        }
    }

    /**
     * The editor's save (SubagentSettingsContent variant 1's handler): the original id, then the
     * id, name, description, system prompt and default model; the rest comes from the subagent
     * edited, or a new custom one placed last.
     */
    private class SaveSubagent(
        private val repository: AgentSubagentRepository,
        private val scope: CoroutineScope,
        private val original: AgentSubagent?,
        private val variant: HostState<Any?>,
        private val count: Int,
        private val editing: HostState<Boolean>,
    ) : Function6Like {
        override fun invoke(key: Any?, id: Any?, name: Any?, description: Any?, prompt: Any?, modelId: Any?): Any? {
            // The id and name are trimmed, while the description and prompt stay as typed. For a
            // new subagent, the department is "custom", enabled is true, builtin is false and
            // sortOrder is count.
            val subagent = AgentSubagent(
                (id as String).trim(), (name as String).trim(), description as String, prompt as String, modelId as String?,
                if (modelId == null) null else variant.value as String?, original?.departmentId ?: "custom", original?.isEnabled ?: true,
                original?.isBuiltin ?: false, original?.sortOrder ?: count,
            )
            // The editor closes only after saveSubagent returns. If the save throws, editing stays
            // true.
            scope.launch {
                repository.saveSubagent(key as String, subagent)
                editing.value = false
            }
            return Unit
        }
    }
}

/** The subagent editor's state writes, by kind: 4 opens or closes the model list, 5 closes it, 6 to 9 take a field's new text. */
class SubagentStateLambda(private val kind: Int, private val state: cs4<Any?>) : ip2, xo2 {
    /**
     * This is the one-argument write used for field text (kinds 6 to 9). It stores the value as
     * given.
     */
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }

    override fun invoke(): Any? {
        // Kind 4 toggles the value: true becomes false and anything else becomes true. Every other
        // kind stores false, which is how kind 5 closes the list.
        state.value = kind == 4 && state.value != true
        return Unit
    }
}

/** The subagent editor's small contents, by kind: 0 the id field's supporting text (the flag: the id is taken), 1 the save button's word (the subagent edited, or null). */
class SubagentContentLambda(private val value: Any?, private val kind: Int) : ContentFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        // value must be a Boolean here. Every kind other than 0 falls through to the save word.
        if (kind == 0) {
            val taken = value as Boolean
            Ui.text(c, if (taken) "该 ID 已被其他角色使用" else "唯一标识，如 code-reviewer", color = if (taken) Ui.colors(c).w else Colors.UNSPECIFIED, sizeSp = 12f)
        } else {
            // A null original means a new subagent, so the button reads 创建. Otherwise it reads 保存.
            Ui.text(c, if (value == null) "创建" else "保存")
        }
        return Unit
    }

    /**
     * The three-argument form ignores scope and draws the same content.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

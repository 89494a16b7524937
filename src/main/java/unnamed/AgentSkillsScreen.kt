/*
 * Lists the stored agent skills and edits them in place on one scrolling page. The skill store
 * comes from the application component and its skills flow is collected into a list, so the cards
 * redraw whenever the store emits. A single editor card, driven by remembered states, serves both
 * new and existing skills. The local edit function loads those states and opens the card. Saving
 * builds an AgentSkill and hands it to the store. Each skill card's edit, delete and enable
 * callbacks call the same store by skill id.
 */
package unnamed

import android.app.Activity
import java.util.UUID
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.ui.navigation.AppNavigator
import uihost.Colors
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Material
import uihost.ScrollElement
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

/**
 * The skills (AgentSkillSettingsDestination; the page's root is not in the first commit): each skill of agent_skills as
 * the first commit's skill card (ComposeScreenLambda2 kind 0: its edit button, its switch, and for the user's own skills
 * its delete button), and an editor for a new or edited skill (name, description and the instructions it adds to the
 * agent's system prompt). The enabled skills are the ones a new run's system prompt lists.
 */
object AgentSkillsScreen {
    /**
     * Returns the value kept in the composer's current slot. Only when that slot still holds w81.a
     * does it run init and store the result, so later compositions reuse the first value.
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

    @JvmStatic
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        // Resolved once per composition slot from the Activity's application component, so
        // recompositions keep the same store.
        val skillStore = remember(c) {
            ((e94.a(c) as Activity).application as TaiXuApplication).component.chatDraftCache.get() as ChatDraftCache
        }
        // Remembering the flow hands collect the same flow object on every pass, with an empty
        // list until the first emission.
        val flow = remember(c) { skillStore.skills }
        val skills = Effects.collect(c, flow, emptyList())
        val editing = remember(c) { HostState(false) }
        val original = remember(c) { HostState<AgentSkill?>(null) }
        val name = remember(c) { HostState("") }
        val description = remember(c) { HostState("") }
        val prompt = remember(c) { HostState("") }

        // Passing null clears every field for a new skill. Passing a skill copies its fields and
        // keeps it as the original for the save step.
        fun edit(skill: AgentSkill?) {
            original.value = skill
            name.value = skill?.name ?: ""
            description.value = skill?.description ?: ""
            prompt.value = skill?.content ?: ""
            editing.value = true
        }

        val colors = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { navigator.back() }, filled = false) { Ui.text(c, "返回") }
                Controls.text(c, "Skills 与插件", Ui.weight(1f), colors.q, TextLook(20f, 600))
                Ui.button(c, { edit(null) }) { Ui.text(c, "新建 Skill") }
            }
            c.e0(1)
            if (editing.value) {
                Material.card(c, Ui.fillMaxWidth(), colors.p, Colors.copy(0.3f, colors.s), null, r75(16f, 12f, 16f, 12f)) {
                    Controls.textField(c, name.value, { name.value = it }, Ui.fillMaxWidth(), "名称", true)
                    Controls.textField(c, description.value, { description.value = it }, Ui.fillMaxWidth(), "描述", true)
                    Controls.textField(c, prompt.value, { prompt.value = it }, Ui.fillMaxWidth(), "提示词", false)
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                        Ui.button(c, { editing.value = false }, filled = false) { Ui.text(c, "取消") }
                        Ui.button(c, {
                            val old = original.value
                            // An edited skill keeps its id, enabled flag and category. A new one
                            // gets a random UUID, is enabled and falls in "custom". Name and
                            // description are trimmed, while the prompt is saved exactly as typed.
                            skillStore.save(
                                AgentSkill(old?.id ?: UUID.randomUUID().toString(), name.value.trim(), description.value.trim(), prompt.value,
                                    old?.enabled ?: true, null, false, null, old?.category ?: "custom"),
                            )
                            // The editor closes right after save is called, whatever the store
                            // does with the skill.
                            editing.value = false
                        }, enabled = name.value.isNotBlank()) { Ui.text(c, "保存") }
                    }
                }
            }
            c.r(false)
            c.e0(2)
            // Shown only while the collected list is empty, including before the first emission.
            if (skills.value.isEmpty()) Ui.text(c, "还没有技能", color = colors.s, sizeSp = 13f)
            c.r(false)
            for (skill in skills.value) {
                c.e0(skill.id.hashCode())
                val onEdit = { edit(skill) }
                // Delete and the enable switch act on the store by skill id. The switch's value is
                // cast to Boolean before restore.
                val onDelete = { skillStore.delete(skill.id) }
                val onEnabledChange = { enabled: Any? -> skillStore.restore(skill.id, enabled as Boolean) }
                Material.card(c, Ui.fillMaxWidth(), colors.p, Colors.copy(0.3f, colors.s), null, r75(16f, 12f, 16f, 12f)) {
                    ComposeScreenLambda2(skill, onEdit, onDelete, onEnabledChange, 0).invoke(null, c, 0)
                }
                c.r(false)
            }
        }
    }
}

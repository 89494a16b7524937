package unnamed

import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.workflow.FailurePolicy

// The names WorkspaceContentLambda reads (its kinds besides 13, the new-project wizard's action label, are other screens'
// parts: a dialog's confirm, the process kinds, the chat's workspace option and menu, the keep-alive guide's vendor card,
// the quick phrases' tools, the self-heal notice, the failure policies, a name menu).

/** The phone makers the keep-alive guide has steps for, with their short [code] (RomVendor's order; the guide's RomType). */
enum class ProjectPlatform(@JvmField val displayName: String, @JvmField val code: String) {
    XIAOMI("小米 / 红米", "xiaomi"),
    HUAWEI("华为 / 荣耀", "huawei"),
    OPPO("OPPO / 一加 / 真我", "oppo"),
    VIVO("vivo / iQOO", "vivo"),
    MEIZU("魅族", "meizu"),
    SAMSUNG("三星", "samsung"),
    OTHER("其他", "other"),
}

/** A notice handed to the agent: its [title] and the [message]. */
data class NoticeItem(@JvmField val title: String, @JvmField val message: String)

/** A dialog's and a menu's fixed contents. */
object DialogButtonContents {
    @JvmField val confirmContent = uihost.TextContent("确定")
}

/** The chat's workspace menu's two items (kind 3): their words are not in the first commit. */
object ChatIcons {
    @JvmField val firstMenuItem = i61(NotInFirstCommit("the chat workspace menu's first item"))
    @JvmField val secondMenuItem = i61(NotInFirstCommit("the chat workspace menu's second item"))
}

/** The chat's workspace choice: a row with its [title] and [path], marked when [selected]; a tap chooses it. */
object WorkspaceDialogs {
    @JvmStatic
    fun WorkspaceOption(title: String, path: String, selected: Boolean, onClick: xo2, composer: gr2, changed: Int) {
        val c = composer
        uihost.Ui.row(c, uihost.Ui.fillMaxWidth().F(uihost.Ui.clickable(true) { onClick.invoke() }).F(uihost.Ui.padding(12f, 8f)),
            uihost.Spacing(8f, uihost.Spacing.START), uihost.Ui.centerVertically) {
            uihost.Material.radioButton(c, selected, { onClick.invoke() }, null, true)
            uihost.Ui.column(c, uihost.Ui.weight(1f)) {
                uihost.Ui.text(c, title, sizeSp = 15f)
                uihost.Ui.text(c, path, color = uihost.Ui.colors(c).s, sizeSp = 12f)
            }
        }
    }
}

/** Kind 2 chooses no workspace ("" into [primary]) and closes the menu ([secondary]); kinds 0, 6 and 7 are not in the first commit. */
class WorkspaceAction(private val primary: cs4<Any?>, private val secondary: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        if (kind != 2) return NotInFirstCommit("WorkspaceAction kind $kind").invoke()
        primary.value = ""
        secondary.value = false
        return Unit
    }
}

/** Kind 1: a process kind's label. */
class ProcessIconLambda(private val option: ProcessKind, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, option.name, sizeSp = 14f)
        return Unit
    }
}

/** Kind 5: chooses the process kind [option] ([primary]) and closes the menu ([secondary]). */
class OptionSelectAction(private val option: ProcessKind, private val primary: cs4<Any?>, private val secondary: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        primary.value = option
        secondary.value = false
        return Unit
    }
}

/** Kind 24 opens the vendor menu ([state] true), kind 25 closes it. */
class StateToggleAction(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        state.value = kind == 24
        return Unit
    }
}

/** Kind 24: a vendor's menu item: its name, marked when it is the one [state] holds. */
class LabelSource(private val kind: Int, private val platform: ProjectPlatform, private val state: cs4<*>) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, (if (state.value == platform) "✓ " else "") + platform.displayName, sizeSp = 14f)
        return Unit
    }
}

/** The quick phrases' tools: kind 3 asks whether to reset the presets, kind 4 opens the new phrase's form ([state] true). */
class QuickPhraseAction(private val kind: Int, private val state: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** Kind 28: a failure policy's label. */
class PolicyLabel(private val kind: Int, private val policy: FailurePolicy) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, StateLabelContent.failurePolicyLabel(policy), sizeSp = 14f)
        return Unit
    }
}

/** Kind 15: a name's menu item. */
class StringLabel(private val name: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uihost.Ui.text(composer as gr2, name, sizeSp = 14f)
        return Unit
    }
}

/** Kind 1: chooses [name] ([primary]) and closes the menu ([secondary]). */
class NameAction(private val name: String, private val primary: cs4<Any?>, private val secondary: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        primary.value = name
        secondary.value = false
        return Unit
    }
}

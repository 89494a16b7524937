package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.McpServerConfig
import uihost.Controls
import uihost.HostState
import uihost.Material
import uihost.Spacing
import uihost.TextContent
import uihost.Ui

// The actions and contents that ComposeBlockLambda's bodies build.

/** Kind 24: does the text action on [target] with [text]. */
class TargetAction(private val kind: Int, private val target: ActionTarget, private val text: String) : Lambda0 {
    override fun invoke(): Any? {
        target.perform(text)
        return Unit
    }
}

/** Kind 0: saves the FTP port typed in [portState] through [owner]. */
class OwnerStateAction(private val owner: ActionOwner, private val portState: MutableState<Any?>, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        val port = (portState.value as String).trim().toIntOrNull()
        if (port != null) owner.savePort(port)
        return Unit
    }
}

/**
 * Kind 7: copies the FTP server's address ([state] holds the server's state) to the clipboard; kind 4: sends the
 * items [state] holds (ComposeScreenLambda's upload row) to the app the user picks.
 */
class ContextStateAction(private val context: Context, private val holder: Any?, private val kind: Int) : Lambda0 {
    constructor(kind: Int, state: Any?, context: Context) : this(context, state, kind)

    private val state get() = holder as androidx.compose.runtime.State<*>

    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                val url = (state.value as FtpServerState).lanUrl()
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("FTP", url))
                Toast.makeText(context, "已复制：$url", Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val text = (state.value as List<*>).joinToString("\n")
                val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text)
                context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else -> throw IllegalArgumentException("ContextStateAction kind $kind")
        }
        return Unit
    }
}

/**
 * Kind 1: the signing key create dialog's clear (AccountScreens builds it): the form [first] as it starts
 * (ActionFactory kind 9), its validity text [second] from it (ValueSetter kind 16), and no message [visible].
 */
class StateTripleAction(private val visible: MutableState<Any?>, private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : Lambda0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        first.value = (ActionFactory(9).invoke() as cs4<Any?>).value
        second.value = (ValueSetter(16, first as cs4<Any?>).invoke() as cs4<Any?>).value
        visible.value = null
        return Unit
    }
}

/** Kind 5: the MCP server's switch: [onToggle] gets the server's config and the switch's new state. */
class ToggleCallback(private val kind: Int, private val onToggle: mp2, private val config: McpServerConfig) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        onToggle.invoke(config, value)
        return Unit
    }
}

/** Kind 9: the selection's adjustment: the selection as the handle left it. */
class SelectionLambda(private val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? = value
}

/**
 * The delete button's action (ComposeBlockLambda selector 7): when [enabled], [onResult] gets [text], [state] holds
 * it and [onDone] runs.
 */
class ClientActionLambda(private val enabled: Boolean, private val onDone: xo2, private val onResult: ip2, private val text: String, private val state: MutableState<Any?>) : Lambda0 {
    override fun invoke(): Any? {
        if (enabled) {
            onResult.invoke(text)
            state.value = text
            onDone.invoke()
        }
        return Unit
    }
}

/** Kind 11: the empty keystore list's card: a line and the button that adds a keystore ([onAdd]). */
class ActionContent(private val kind: Int, private val onAdd: xo2) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(12f)), Spacing(8f, Spacing.START)) {
            Ui.text(c, "还没有签名密钥库", color = Ui.colors(c).s, sizeSp = 13f)
            Ui.button(c, { onAdd.invoke() }, filled = false) { Ui.text(c, "添加密钥库") }
        }
        return Unit
    }
}

/** Kind 0: the MCP server's transport badge. */
class ComposeLambdaHelper2(private val config: McpServerConfig, private val kind: Int) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, config.transportType.name, Ui.padding(6f, 2f), sizeSp = 10f)
        return Unit
    }
}

/** Kinds 1 and 2: the FTP page's anonymous access and read-only switches, off while [busy]. */
class ComposeLambdaHelper4(private val owner: ActionOwner, private val busy: Boolean, private val state: MutableState<Any?>, private val kind: Int) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val settings = state.value as FtpServerState
        when (kind) {
            1 -> Controls.switch(c, settings.anonymousAccess, { owner.setAnonymousAccess(it) }, null, !busy)
            2 -> Controls.switch(c, settings.readOnly, { owner.setReadOnly(it) }, null, !busy)
            else -> throw IllegalArgumentException("ComposeLambdaHelper4 kind $kind")
        }
        return Unit
    }
}

/** Kind 3: the port field's line, after whether the port [flag] is valid; kind 8: the check button's icon, a spinner while [flag] (busy). */
class ComposeLambdaHelper5(private val kind: Int, private val state: MutableState<Any?>, private val flag: Boolean) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            3 -> Ui.text(c, if (flag || (state.value as String).isBlank()) "端口范围 1024-65535" else "端口无效，请输入 1024-65535",
                color = if (flag) Ui.colors(c).s else Ui.colors(c).w, sizeSp = 12f)
            8 -> if (flag) {
                c.e0(1)
                Ui.circularProgress(c, null, Ui.colors(c).a, 2f)
                c.r(false)
            } else {
                c.e0(2)
                IconView.icon(RefreshKind.Check, null, Ui.colors(c).a, c, 0, 0)
                c.r(false)
            }
            else -> throw IllegalArgumentException("ComposeLambdaHelper5 kind $kind")
        }
        return Unit
    }
}

/** Kind 8: the delete button's word, dimmed when not [enabled]. */
class ComposeLambdaHelper6(private val enabled: Boolean, private val kind: Int) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.text(c, "删除", color = if (enabled) Ui.colors(c).w else Ui.colors(c).s)
        return Unit
    }
}

/** A keystore the release build can be signed with. */
data class KeystoreEntry(@JvmField val id: String, @JvmField val name: String, @JvmField val alias: String)

/** The contents of ComposeBlockLambda's buttons and fields. */
object AppComposableSingletons {
    @JvmField val leadingActionContent: TextContent = TextContent("复制")
    @JvmField val textActionContent: TextContent = TextContent("取消")
    @JvmField val filledActionContent: TextContent = TextContent("确定")
    @JvmField val portLabel: TextContent = TextContent("端口")
    @JvmField val portResetContent: TextContent = TextContent("复制地址")
    @JvmField val portApplyContent: TextContent = TextContent("应用")
}

object ActionRowSingletons {
    @JvmField val firstActionContent: TextContent = TextContent("取消")
    @JvmField val secondActionContent: TextContent = TextContent("清空")
}

object TextFieldSingletons {
    @JvmField val firstFieldLabel: TextContent = TextContent("名称")
    @JvmField val secondFieldLabel: TextContent = TextContent("别名")
    @JvmField val thirdFieldLabel: TextContent = TextContent("密码")
    @JvmField val thirdFieldPlaceholder: TextContent = TextContent("至少 6 位")
    @JvmField val fourthFieldLabel: TextContent = TextContent("确认密码")
    @JvmField val fourthFieldPlaceholder: TextContent = TextContent("再次输入密码")
}

/** A row to pick one option: a radio button, the [title] and its [description]. */
object OptionRowKt {
    @JvmStatic
    fun SelectableOptionRow(title: String, description: String, selected: Boolean, onClick: xo2, composer: gr2, changed: Int) {
        val c = composer
        Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(4f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Material.radioButton(c, selected, { onClick.invoke() }, null, true)
            Ui.column(c, Ui.weight(1f)) {
                Ui.text(c, title, sizeSp = 15f)
                Ui.text(c, description, color = Ui.colors(c).s, sizeSp = 12f)
            }
        }
    }
}

/** The app's icon by kind. */
object IconKindKt {
    @JvmStatic
    fun AppIcon(icon: IconKind, modifier: so4?, tint: Long, composer: gr2, changed: Int, mask: Int) = IconView.icon(icon, modifier, tint, composer, changed, mask)
}

/** A cleanup's state as its status card shows it: what it found and whether the user may apply it. */
interface ActionState {
    val statusText: String

    val canApply: Boolean
}

/** The cleanup's status card and its apply button's word. */
object CleanupStatusCardKt {
    @JvmField val applyButtonContent: TextContent = TextContent("清理")

    /**
     * The [state]'s line, then "重新扫描" ([onRescan]) and "清理" ([onApply], while the state allows it); [onAutoChange]
     * gets the "自动清理" switch's new state. Nothing is pressable while [busy].
     */
    @JvmStatic
    fun CleanupStatusCard(state: ActionState, busy: Boolean, onRescan: xo2, onApply: xo2, onAutoChange: ip2, composer: gr2, changed: Int) {
        val c = composer
        val auto = uihost.remember(Unit) { HostState(false) }
        Material.card(c, Ui.fillMaxWidth(), Ui.colors(c).H, Ui.colors(c).B, null, r75(14f, 14f, 14f, 14f)) {
            Ui.column(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START)) {
                Ui.text(c, state.statusText, sizeSp = 14f)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.text(c, "自动清理", Ui.weight(1f), sizeSp = 13f)
                    Controls.switch(c, auto.value, { auto.value = it; onAutoChange.invoke(it) }, null, !busy)
                }
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    Ui.button(c, { onRescan.invoke() }, enabled = !busy, filled = false) { Ui.text(c, "重新扫描") }
                    Ui.button(c, { onApply.invoke() }, enabled = !busy && state.canApply) { Ui.text(c, "清理") }
                }
            }
        }
    }
}

/** A list with a row per entry ("编辑" to [onEdit], "删除" to [onDelete]) and "添加" ([onAdd]), nothing pressable while [busy]. */
object ListHelper {
    @JvmStatic
    fun ListSection(list: List<*>, busy: Boolean, onAdd: xo2, onEdit: ip2, onDelete: ip2, composer: gr2, changed: Int) {
        val c = composer
        Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
            for ((index, entry) in list.withIndex()) {
                c.e0(index)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.text(c, entry.toString(), Ui.weight(1f), sizeSp = 14f)
                    Ui.button(c, { onEdit.invoke(entry) }, enabled = !busy, filled = false) { Ui.text(c, "编辑") }
                    Ui.button(c, { onDelete.invoke(entry) }, enabled = !busy, filled = false) { Ui.text(c, "删除") }
                }
                c.r(false)
            }
            Ui.button(c, { onAdd.invoke() }, enabled = !busy, filled = false) { Ui.text(c, "添加") }
        }
    }
}

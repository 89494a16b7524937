package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.core.model.AgentSkill
import uihost.Ui

// The lambdas and models ComposeScreenLambda2's kinds call. Its kinds are several screens': the
// tool center's plugin catalog actions (16) and the Linux environment's runtime cleanup and shell
// runner (5, 6) are written from their callers; the parts of the other screens that the first
// commit does not hold fail when they are composed or run (NotInFirstCommit).

/** The settings page's running task as its buttons read it. */
interface TaskState {
    val inProgress: Boolean
}

/** The permissions the keep-alive guide lists (those the first commit names). */
enum class PermissionType { BATTERY_UNRESTRICTED, NOTIFICATION, FLOATING_OVERLAY }

/** A provider of the model menu: its models, comma-separated. */
class ProviderConfig(@JvmField val modelNames: String)

/** An entry of a grouped menu. */
interface GroupItem

/** An option of a picker, chosen by its [id]. */
interface SelectableOption {
    val id: String
    val name: String
}

/** The platforms the workshop's toolchains are for. */
enum class Platform {
    ANDROID, FLUTTER;

    companion object {
        /** The phone maker's system this runs on (SettingsPageKt's support page). */
        @JvmStatic
        fun currentVendor(): RomVendor = ComposeHelpers.detectRomVendor()
    }
}

/** A workshop toolchain entry, for [platformName]. */
interface ToolItem {
    val platformName: String
}

/** A workshop toolchain preset for [platform]. */
interface ToolPreset {
    val id: String
    val platform: Platform
}

/** A toolchain installed in the workshop, at [version]. */
interface InstalledTool {
    val id: String
    val version: String?
}

/** The workshop toolchains' view model (not in the first commit). */
interface ToolsViewModel

/** The workshop toolchains' cards (not in the first commit). */
object ToolCards {
    @JvmStatic
    fun toolCard(tool: ToolItem, onEdit: () -> Unit, onToggle: () -> Unit, onRemove: () -> Unit, composer: gr2, changed: Int) {
        NotInFirstCommit("the toolchain card").invoke(composer, changed)
    }

    @JvmStatic
    fun presetCard(id: String, platform: Platform, tools: List<*>, installedVersion: String?, onSelect: (Any?) -> Unit, composer: gr2, changed: Int) {
        NotInFirstCommit("the toolchain preset card").invoke(composer, changed)
    }
}

/** A section's header as its caller gives it: the [icon], the [title] over the [subtitle], and a refresh button. */
object SectionHeader {
    @JvmStatic
    fun render(changed: Int, onRefresh: () -> Unit, composer: gr2, icon: RefreshKind?, title: String, subtitle: String) {
        val scheme = Ui.colors(composer)
        Ui.row(composer, Ui.fillMaxWidth(), uihost.Spacing(12f, uihost.Spacing.START), Ui.centerVertically) {
            AppRefresh.icon(icon, null, scheme.a, composer, 0, 0)
            Ui.column(composer, Ui.weight(1f)) {
                Ui.text(composer, title, sizeSp = 16f, bold = true)
                Ui.text(composer, subtitle, color = scheme.s, sizeSp = 13f)
            }
            ft2.v(onRefresh, null, true, null, IconContent(RefreshKind.Refresh), composer, 0, 0)
        }
    }

    // LabeledLambda kind 1: a header of a label and a value (its body is not in the first commit)
    @JvmStatic
    fun render(label: String, value: String, composer: gr2, changed: Int) {
        NotInFirstCommit("the labelled section header").invoke(composer, changed)
    }
}

/** A skill's category badge ([kind] 0). */
class ec(private val skill: AgentSkill, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = ub(skill.category, kind).invoke(composer, changed)
}

/** Calls [action] ([kind] 11 edit, 12 delete). */
class rl(private val kind: Int, private val action: () -> Unit) : xo2 {
    override fun invoke(): Any? {
        action.invoke()
        return Unit
    }
}

/** A read-only field's value change ([kind] 11): the field is not edited. */
class dg4(private val kind: Int) : ip2 {
    override fun invoke(value: Any?): Any? = Unit
}

/** The plugin catalog's refresh ([kind] 1): the tool center's view model reads its catalog again. */
class bx7(private val viewModel: PluginCatalogViewModel, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        viewModel.refresh()
        return Unit
    }
}

/** After a saved environment variable ([kind] 2): its dialog closes and nothing is edited. */
class ud4(private val dialog: cs4<Any?>, private val editing: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        dialog.value = false
        editing.value = null
        return Unit
    }
}

/** Asks about a toolchain ([kind] 0 to edit it, 1 to remove it): it becomes the dialog's. */
class wo8(private val tool: ToolItem, private val state: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        state.value = tool
        return Unit
    }
}

/**
 * A bound reference to one of the Linux environment's methods with one argument ([kind] 23:
 * onCommandInputChanged).
 */
class cw0(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ip2, ln3 {
    override fun invoke(value: Any?): Any? {
        check(kind == 23) { "cw0 kind $kind" }
        (boundReceiver as RuntimeViewModel).onCommandInputChanged(value as String)
        return Unit
    }
}

/**
 * A picker's launch: [kind] 7 the plugin catalog's offline import, which asks for a file of any
 * type; kind 3's input is not in the first commit.
 */
class cc(private val launcher: oc4, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        if (kind != 7) return NotInFirstCommit("the picker's input").invoke()
        launcher.launch("*/*")
        return Unit
    }
}

/** A menu entry that closes the menu and launches a picker ([kind] 0, 1): its input is not in the first commit. */
class hs0(private val launcher: oc4, private val expanded: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the picker's input").invoke()
}

/** The MCP plugins' refresh ([kind] 10) on the settings view model: not in the first commit. */
class c00(private val viewModel: SettingsViewModel, private val kind: Int) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the settings view model's MCP refresh").invoke()
}

/** The MCP plugins' add ([kind] 0) on the settings view model: not in the first commit. */
class ch4(private val viewModel: SettingsViewModel, private val dialog: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the settings view model's MCP add").invoke()
}

/**
 * [kind] 3: the reasoning mode menu's items (not in the first commit). [kind] 10: a tool page hands its failure to the
 * agent: the tool's id, name and log go into [mode] as the agent's request, and [expanded] asks for the agent's page.
 */
class sb(private val mode: cs4<Any?>, private val expanded: cs4<Any?>, private val kind: Int) : SuspendFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 10) return NotInFirstCommit("the reasoning mode menu's items").invoke(scope, composer, changed)
        val (toolId, name, log) = Triple(scope, composer, changed)
        mode.value = "工具「$name」($toolId) 出错：\n$log"
        expanded.value = true
        return Unit
    }
}

/** The permission card's content: not in the first commit. */
class fc5(
    private val context: Context, private val dialog: cs4<Any?>, private val selected: cs4<Any?>, private val opensSettings: Boolean,
    private val granted: Boolean,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = NotInFirstCommit("the permission card").invoke(scope, composer, changed)
}

/** Adds an environment variable ([kind] 16) through the settings view model: not in the first commit. */
class ii(
    private val viewModel: SettingsViewModel, private val name: String, private val value: String, private val note: String,
    private val onCreated: Any?, private val completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the settings view model's environment variables").invoke()
    }
}

/** Updates an environment variable ([kind] 13) through the settings view model: not in the first commit. */
class yv0(
    private val viewModel: SettingsViewModel, private val id: Any?, private val name: String, private val value: String,
    private val note: String, private val onSaved: Any?, private val completion: Any?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the settings view model's environment variables").invoke()
    }
}

/** The import button's anchor report ([kind] 20): not in the first commit. */
class q85(private val kind: Int, private val anchor: m87) : ip2 {
    override fun invoke(value: Any?): Any? = NotInFirstCommit("the import button's anchor").invoke(value)
}

/** A toolchain preset's choice ([kind] 22) on its view model: not in the first commit. */
class zc7(private val kind: Int, private val viewModel: ToolsViewModel, private val preset: ToolPreset) : ip2 {
    override fun invoke(value: Any?): Any? = NotInFirstCommit("the toolchains' view model").invoke(value)
}

/** The model menu's default entry ([kind] 0): not in the first commit. */
class qc(private val provider: cs4<Any?>, private val model: cs4<Any?>, private val expanded: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the model menu's default entry").invoke()
}

/** A menu entry's choice ([kind] 0 a provider's model, 10 a workflow node's, 12 a toolchain's platform): not in the first commit. */
class xc(private val first: Any, private val second: Any, private val third: Any?, private val fourth: Any?, private val fifth: Any?, private val kind: Int) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the menu entry's choice").invoke()

    // ComposeSectionLambda kind 3's shape, without a kind: the sandbox's run over its status (not in the first commit)
    constructor(first: Any, second: Any, third: Any?, fourth: Any?, fifth: Any?) : this(first, second, third, fourth, fifth, -1)
}

/** A platform's label ([kind] 2): not in the first commit. */
class it0(private val platform: Platform, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NotInFirstCommit("the platform's label").invoke(composer, changed)
}


package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import top.meltador.taixu.core.model.QuickPhrase
import uihost.HostState
import uihost.Material
import uihost.Spacing
import uihost.TextContent
import uihost.Ui

// The actions and contents that ComposeScreenLambda's bodies build.

/** The navigation a destination's screen goes back through: AppNavigator is one. */
interface Navigator {
    fun back()
}

/** A destination screen's way back: a reference to [navigator]'s back (kinds 1, 2, 3 and 7 are the screens that hold it). */
class NavigateAction(private val navigator: Navigator, @Suppress("UNUSED_PARAMETER") state: Any?, private val kind: Int) : ActionCallback, CallableRef {
    override fun invoke(): Any? {
        navigator.back()
        return Unit
    }
}

/** The code editor's way back: a reference to [navigator]'s back. */
class NavigateBackAction(private val navigator: Navigator, @Suppress("UNUSED_PARAMETER") state: Any?, private val kind: Int) : ActionCallback, CallableRef {
    override fun invoke(): Any? {
        navigator.back()
        return Unit
    }
}

/** Opens a dialog: [state] becomes true (kinds 14 and 15 the sponsor codes, 17 the about dialog). */
class ShowDialogAction(private val kind: Int, private val state: MutableState<Boolean>) : ActionCallback {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** Flips [state] (kind 12 the tool arguments' expansion, 14 the upload dialog's visibility). */
class ToggleAction(private val kind: Int, private val state: MutableState<Boolean>) : ActionCallback {
    override fun invoke(): Any? {
        state.value = !state.value
        return Unit
    }
}

/** The about page's links (SettingsPageKt's openUrl and joinQqGroup): kind 7 writes to the sponsor mail, 8 opens the repository, 9 the QQ group. */
class ContextAction(private val context: Context, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        when (kind) {
            7 -> SettingsPageKt.openUrl(context, "mailto:sponsor@mail.example")
            8 -> SettingsPageKt.openUrl(context, "https://repo.example/taixu")
            9 -> SettingsPageKt.joinQqGroup(context)
            else -> throw IllegalArgumentException("ContextAction kind $kind")
        }
        return Unit
    }
}

/** A pager's tabs: the page shown and the move to another. */
interface TabSelection {
    fun currentIndex(): Int

    fun select(index: Int)
}

/** Selects a tab: kind 5 the first, 6 the second. */
class TabSelectAction(private val tabs: TabSelection, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? {
        tabs.select(kind - 5)
        return Unit
    }
}

/** A tab's label: its items' count (kind 5 the first tab, 6 the second). */
class TabLabelLambda(private val items: List<*>, private val kind: Int) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, (if (kind == 5) "全部" else "已选") + " (" + items.size + ")")
        return Unit
    }
}

/** What finds the models a provider offers. */
interface ModelDiscovery {
    fun discoverModels()
}

/** A member reference taking no argument; kind 17 is ModelDiscovery.discoverModels. */
class MethodRefLambda(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : ActionCallback, CallableRef {
    override fun invoke(): Any? {
        when (kind) {
            17 -> (receiver as ModelDiscovery).discoverModels()
            else -> throw IllegalArgumentException("MethodRefLambda kind $kind")
        }
        return Unit
    }
}

/** The discover button's label (kind 9): a spinner while [loading] holds true. */
class DiscoverLabelLambda(private val loading: FlagState<*>, private val kind: Int) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (loading.value as Boolean) {
            c.e0(1)
            Ui.circularProgress(c, null, Ui.colors(c).a, 2f)
            c.r(false)
        } else {
            c.e0(2)
            Ui.text(c, "发现")
            c.r(false)
        }
        return Unit
    }
}

/** Kind 17: the tool arguments' toggle label, after [expanded]. */
class DialogContentLambda(private val kind: Int, private val expanded: MutableState<Boolean>) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            17 -> Ui.text(composer as gr2, if (expanded.value) "收起" else "展开全部")
            else -> throw IllegalArgumentException("DialogContentLambda kind $kind")
        }
        return Unit
    }
}

/** The contents that ComposeScreenLambda's buttons show. */
object SharedContents {
    @JvmField val buttonLabel: Any = TextContent("删除")
    @JvmField val iconContent: Any = IconContent(RefreshKind.Download)
}

object VariableContents {
    @JvmField val buttonLabel: Any = TextContent("删除")
}

object MountContents {
    @JvmField val iconContent: Any = IconContent(RefreshKind.Trash)
}

object AgentConfigContents {
    @JvmField val actionIcon: Any = IconContent(RefreshKind.Trash)
}

object UploadContents {
    @JvmField val primaryLabel: Any = TextContent("上传")
    @JvmField val secondaryLabel: Any = TextContent("取消")
}

/** A download mirror the builds page offers: NamedBuildTarget is one. */
interface MirrorChoice {
    val name: String
}

/** A file the builds page downloads: [url] saved as [fileName], shown as [title]. */
data class ResourceRef(@JvmField val title: String, @JvmField val url: String, @JvmField val fileName: String)

/** A function value that a restart lambda keeps for its composable. */
interface ParamFunction

/** The selection dialog's answer: the entries kept. */
interface SelectionCallback : ip2

/** The quick phrase editor and the template variable form under the names ComposeScreenLambda calls (ComposeHelpers). */
object EditorDialogs {
    @JvmStatic
    fun phraseEditor(phrase: QuickPhrase?, onDismiss: ActionCallback, onSave: Any?, composer: gr2, changed: Int) =
        ComposeHelpers.QuickPhraseEditor(phrase, onDismiss, onSave as rp2, composer, changed)

    @JvmStatic
    fun mapEditor(entries: List<*>, values: Map<*, *>, onChange: Any?, composer: gr2, changed: Int) =
        ComposeHelpers.TemplateVariableForm(entries, values, onChange as mp2, composer, changed)
}

/** A dialog that lists the [selection]'s entries, each with a box to untick; "确定" gives [onConfirm] the ones kept. */
object SelectionDialog {
    @JvmStatic
    fun show(selection: Set<*>, onDismiss: ActionCallback, onConfirm: SelectionCallback, composer: gr2, changed: Int) {
        val c = composer
        val kept = uihost.remember(selection) { HostState(selection.toSet()) }
        Ui.alertDialog(c, { onDismiss.invoke() },
            { Ui.button(c, { onConfirm.invoke(kept.value) }, filled = false) { Ui.text(c, "确定") } },
            { Ui.button(c, { onDismiss.invoke() }, filled = false) { Ui.text(c, "取消") } },
            { Ui.text(c, "已选 " + kept.value.size + " 项", sizeSp = 18f, bold = true) }) {
            Ui.column(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
                for (entry in selection) {
                    c.e0(entry.hashCode())
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                        Material.checkbox(c, entry in kept.value, { on -> kept.value = if (on) kept.value + entry else kept.value - entry }, null, true)
                        Ui.text(c, entry.toString())
                    }
                    c.r(false)
                }
            }
        }
    }
}

/** A downloaded resource's row: its title and [variant], and "移除". */
object ResourceRows {
    @JvmStatic
    fun resourceRow(resource: ResourceRef, variant: String, onRemove: ActionCallback, composer: gr2, changed: Int) {
        val c = composer
        Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(0f, 4f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
            Ui.column(c, Ui.weight(1f)) {
                Ui.text(c, resource.title, sizeSp = 15f)
                Ui.text(c, variant, color = Ui.colors(c).s, sizeSp = 12f)
            }
            Ui.button(c, { onRemove.invoke() }, filled = false) { Ui.text(c, "移除") }
        }
    }
}

/** What a confirmation dialog asks: [title], [message] and its two buttons' words. */
data class DialogModel(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val confirmText: String = "确定",
    @JvmField val dismissText: String = "取消",
)

/** The code editor (CodeEditorDestination): the file [path] in a text field, saved by "保存". */
object CodeEditors {
    @JvmStatic
    fun editorScreen(path: String, title: String, onBack: ActionCallback, modifier: so4?, composer: gr2, changed: Int) {
        val c = composer
        val file = java.io.File(path)
        val text = uihost.remember(path) { HostState(if (file.isFile) file.readText() else "") }
        val status = uihost.remember(path) { HostState("") }
        Ui.column(c, (modifier ?: po4.e).F(Ui.fillMaxSize()).F(Ui.padding(8f)), Spacing(8f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
                Ui.text(c, title, Ui.weight(1f), sizeSp = 18f, bold = true)
                Ui.button(c, {
                    status.value = try {
                        file.writeText(text.value)
                        "已保存"
                    } catch (e: java.io.IOException) {
                        "保存失败：" + (e.message ?: e.toString())
                    }
                }) { Ui.text(c, "保存") }
            }
            c.e0(1)
            if (status.value.isNotEmpty()) {
                Ui.text(c, status.value, color = Ui.colors(c).s, sizeSp = 13f)
            }
            c.r(false)
            uihost.Controls.textField(c, text.value, { text.value = it }, Ui.fillMaxWidth().F(Ui.weight(1f)), null, false)
        }
    }
}

/**
 * Kind 8: the quick phrase dialog's body: the enabled phrases of the library in two sections, "快捷短语" (those for
 * every project) and "常用指令" (those for one project type), each opened and closed by its header ([phrasesExpanded],
 * [commandsExpanded]); a tap on a phrase copies its text.
 */
class PhraseListLambda(
    private val phrasesExpanded: MutableState<Boolean>,
    private val commandsExpanded: MutableState<Boolean>,
    private val kind: Int,
) : ComposeLambda {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val owner = e94.a(c)
        val viewModel = androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[QuickPhraseViewModel::class]
        val phrases = uihost.Effects.collect(c, viewModel.quickPhrases, viewModel.quickPhrases.value).value.filter { it.enabled }
        val context = c.k(ak.b) as Context
        Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
            section(c, context, "快捷短语", phrasesExpanded, phrases.filter { it.scope == null })
            section(c, context, "常用指令", commandsExpanded, phrases.filter { it.scope != null })
        }
        return Unit
    }

    private fun section(c: gr2, context: Context, title: String, expanded: MutableState<Boolean>, items: List<QuickPhrase>) {
        c.e0(title.hashCode())
        Ui.row(c, Ui.fillMaxWidth().F(Ui.clickable(true) { expanded.value = !expanded.value }).F(Ui.padding(0f, 6f)), Spacing(8f, Spacing.BETWEEN),
            Ui.centerVertically) {
            Ui.text(c, title + " (" + items.size + ")", sizeSp = 15f, bold = true)
            Ui.text(c, if (expanded.value) "收起" else "展开", color = Ui.colors(c).s, sizeSp = 13f)
        }
        if (expanded.value) {
            for (phrase in items) {
                c.e0(phrase.id.hashCode())
                Ui.column(c, Ui.fillMaxWidth().F(Ui.clickable(true) {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText(phrase.title, phrase.text))
                    Toast.makeText(context, "已复制：" + phrase.title, Toast.LENGTH_SHORT).show()
                }).F(Ui.padding(8f, 4f))) {
                    Ui.text(c, phrase.title, sizeSp = 14f)
                    Ui.text(c, phrase.text, color = Ui.colors(c).s, sizeSp = 12f, maxLines = 2)
                }
                c.r(false)
            }
        }
        c.r(false)
    }
}

/** A detail destination's arguments that ComposeScreenLambda kind 17 opens (its class is not in the first commit). */
interface ScreenArgs

/** The workflow runner's panel under the chat's workflow chips (kind [kind]; its body is not in the first commit). */
class RunnerPanelLambda(private val kind: Int, private val runner: ChatViewModel2, private val title: String) : mp2, np2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = NotInFirstCommit("the workflow runner's panel ($title)").invoke(composer, changed)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

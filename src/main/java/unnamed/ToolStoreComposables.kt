package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.PluginBundle
import top.meltador.taixu.core.model.PluginComponent
import top.meltador.taixu.core.model.ToolManifest
import uihost.Colors
import uihost.Controls
import uihost.HostState
import uihost.LazyScope
import uihost.Spacing
import uihost.TextContent
import uihost.TextLook
import uihost.Ui

/** The tool center page's fixed dialog titles (ComposableSingletons). */
object ToolStoreComposables {
    @JvmField val localImportDialogTitle: Function2<Any?, Any?, Any?> = TextContent("导入离线插件")
    @JvmField val confirmDialogTitle: Function2<Any?, Any?, Any?> = TextContent("复制到剪贴板")
}

/** The offline import: nothing read ([LoadState] itself), or a tool's manifest waiting for confirmation ([LoadedState]). */
open class LoadState

/** An offline tool manifest read from [source], shown before it is added to the user's tools. */
class LoadedState(@JvmField val manifest: ToolManifest, @JvmField val source: String) : LoadState()

private fun copy(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("TaiXu", text))
}

/**
 * The filter row above the tool list (LazyRow content; [kind] 7 of its lambda class): "全部" and the
 * catalog's [categories], the one [selected] holds marked; a tap selects it on [viewModel].
 */
class FilterRowContent(
    private val categories: List<*>,
    private val viewModel: ToolStoreViewModel,
    private val selected: ta7<*>,
    private val kind: Int,
) : ip2 {
    override fun invoke(scope: Any?): Any? {
        val filters = listOf("ALL") + categories.map { it as String }
        (scope as LazyScope).items(filters.size, null, null) { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val filter = filters[index as Int]
            val label = if (filter == "ALL") "全部" else filter
            Ui.button(composer as gr2, { viewModel.selectFilter(filter) }, filled = selected.value == filter) { Ui.text(composer, label) }
            Unit
        }
        return Unit
    }
}

/**
 * The tool center's list (LazyColumn content): each tool of [tools] (ToolManifest) as a card with its
 * state: installing (its [progress], with a cancel), failed (the repository's failed tools; "重试"),
 * installed ([installed], the installed tools by id) or not installed; "安装" installs it, "卸载" asks
 * and uninstalls it (ActionDispatcher case 14), "日志" opens its install log. [message] is the last
 * error, shown above the tools. The other slots are the page's dialogs' states, read there.
 */
class ToolListContent(
    private val environmentReady: Boolean,
    private val viewModel: ToolStoreViewModel,
    private val developerMode: Boolean,
    private val tools: ArrayList<*>,
    private val installed: ta7<*>,
    private val importState: ta7<*>,
    private val busy: ta7<*>,
    private val copyText: ta7<*>,
    private val done: ta7<*>,
    private val copyDialog: ta7<*>,
    private val enabled: ta7<*>,
    private val clearLogsId: ta7<*>,
    private val clearLogsName: ta7<*>,
    private val onOpenTerminal: ip2,
    private val onOpenDetail: ip2,
    private val onAskAgent: np2,
    private val progress: ta7<*>,
    private val message: ta7<*>,
) : ip2 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyScope
        val error = message.value as String?
        if (error != null) {
            list.items(1, null, null) { _: Any?, _: Any?, composer: Any?, _: Any? ->
                val c = composer as gr2
                Controls.text(c, error, null, Ui.colors(c).w, TextLook(13f))
                Unit
            }
        }
        if (tools.isEmpty()) {
            list.items(1, null, null) { _: Any?, _: Any?, composer: Any?, _: Any? ->
                val c = composer as gr2
                Controls.text(c, "目录中没有工具。", null, Ui.colors(c).s, TextLook(14f))
                Unit
            }
        }
        list.items(tools.size, null, null) { _: Any?, index: Any?, composer: Any?, _: Any? ->
            val c = composer as gr2
            val tool = tools[index as Int] as ToolManifest
            // Keyed by the tool, so that a tool's remembered states stay its own when the list changes
            c.e0(tool.id.hashCode())
            card(c, tool)
            c.r(false)
            Unit
        }
        return Unit
    }

    private fun card(c: gr2, tool: ToolManifest) {
        val scheme = Ui.colors(c)
        val failed = uihost.Effects.collect(c, viewModel.repository.failedFlow, viewModel.repository.failedFlow.value)
        var asking = c.Q()
        if (asking === w81.a) {
            asking = HostState(false)
            c.n0(asking)
        }
        @Suppress("UNCHECKED_CAST")
        val askingUninstall = asking as HostState<Boolean>
        val running = (progress.value as Map<*, *>)[tool.id] as InstallProgress?
        val isInstalled = (installed.value as Map<*, *>).containsKey(tool.id)
        // A tap on the card opens the tool's page.
        uihost.Material.card(c, Ui.fillMaxWidth(), scheme.p, Colors.copy(0.3f, scheme.s), { onOpenDetail.invoke(tool.id) }, null) {
            Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Controls.text(c, tool.name, Ui.weight(1f), scheme.q, TextLook(16f, 600))
                    Controls.text(c, tool.version, null, scheme.s, TextLook(12f))
                }
                Controls.text(c, tool.description, null, scheme.s, TextLook(13f))
                // A failed install may leave the tool's folder: its failure is what shows.
                val isFailed = tool.id in failed.value
                val state = when {
                    running != null -> "安装中 ${(running.fraction * 100).toInt()}%：${running.message}"
                    isFailed -> "安装失败"
                    isInstalled -> "已安装"
                    else -> "未安装"
                }
                Controls.text(c, state, null, if (isFailed && running == null) scheme.w else scheme.a, TextLook(13f, 600))
                c.e0(1)
                if (running != null) {
                    Controls.linearProgress(c, running.fraction, null)
                }
                c.r(false)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    Ui.button(c, { viewModel.selectTool(tool.id) }, filled = false) { Ui.text(c, "日志") }
                    when {
                        running != null -> Ui.button(c, { viewModel.cancelInstall(tool.id) }, filled = false) { Ui.text(c, "取消") }
                        isFailed -> Ui.button(c, { viewModel.install(tool.id) }) { Ui.text(c, "重试") }
                        isInstalled -> Ui.button(c, { askingUninstall.value = true }, filled = false) { Ui.text(c, "卸载") }
                        else -> Ui.button(c, { viewModel.install(tool.id) }) { Ui.text(c, "安装") }
                    }
                }
            }
        }
        if (askingUninstall.value) {
            c.e0(2)
            Ui.alertDialog(
                c, { askingUninstall.value = false },
                {
                    Ui.button(c, {
                        askingUninstall.value = false
                        ActionDispatcher(14, viewModel, tool.id).invoke()
                    }) { Ui.text(c, "卸载") }
                },
                { Ui.button(c, { askingUninstall.value = false }, filled = false) { Ui.text(c, "取消") } },
                { Ui.text(c, "卸载工具", sizeSp = 20f) },
                { Ui.text(c, "卸载「${tool.name}」并删除它的文件？") },
            )
            c.r(false)
        }
    }
}

/**
 * A view-model button of the page's dialogs: [kind] 0 closes the bundle setup, 1 adds the previewed
 * offline tool, 2 cancels the offline import.
 */
class ViewModelDialogButton(private val viewModel: ToolStoreViewModel, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        when (kind) {
            0 -> Ui.button(c, { viewModel.closeBundleSetup() }, filled = false) { Ui.text(c, "取消") }
            1 -> Ui.button(c, { viewModel.confirmLocalPluginImport() }) { Ui.text(c, "导入") }
            else -> Ui.button(c, { viewModel.cancelLocalPluginImport() }, filled = false) { Ui.text(c, "取消") }
        }
        return Unit
    }
}

/** The offline import's preview ([kind] 15 of its lambda class): the tool's name, version, description and where it was read. */
class ManifestDialogText(private val kind: Int, private val manifest: ToolManifest, private val loaded: LoadedState) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            Ui.text(c, manifest.name + if (manifest.version.isEmpty()) "" else " " + manifest.version, bold = true)
            if (manifest.description.isNotEmpty()) Ui.text(c, manifest.description, sizeSp = 14f)
            Ui.text(c, "来源：" + loaded.source, sizeSp = 12f)
        }
        return Unit
    }
}

/**
 * The install log dialog's buttons: with a failure in the log, "AI 诊断" hands the tool's id, name
 * and log lines to [onAskAgent] (closing the log); "复制" copies the log; "关闭" closes it.
 */
class InstallLogDialogButtons(
    private val hasFailure: Boolean,
    private val logEntries: ta7<*>,
    private val viewModel: ToolStoreViewModel,
    private val onAskAgent: np2,
    private val toolId: String,
    private val title: String,
    private val context: Context,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val lines = (logEntries.value as List<*>).map { (it as InstallLogEntity).let { entry -> "[" + entry.event + "] " + entry.message } }
        Ui.row(c, spacing = Spacing(8f, Spacing.END)) {
            if (hasFailure) {
                Ui.button(c, {
                    viewModel.selectTool(null)
                    onAskAgent.invoke(toolId, title, lines)
                }, filled = false) { Ui.text(c, "AI 诊断") }
            }
            Ui.button(c, { copy(context, lines.joinToString("\n")) }, filled = false) { Ui.text(c, "复制") }
            Ui.button(c, { viewModel.selectTool(null) }) { Ui.text(c, "关闭") }
        }
        return Unit
    }
}

/** A dialog's title text ([kind] 10 of its lambda class). */
class DialogTitleText(private val title: String, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, title, sizeSp = 20f)
        return Unit
    }
}

/**
 * A dialog's text from a state: [kind] 16 the install log's entries (one line each, or that it is
 * empty), 15 the text to copy.
 */
class StateDialogText(private val state: ta7<*>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (kind == 16) {
            val entries = state.value as List<*>
            val text = if (entries.isEmpty()) "暂无安装日志" else entries.joinToString("\n") { (it as InstallLogEntity).let { e -> "[" + e.event + "] " + e.message } }
            Ui.text(c, text, sizeSp = 13f, monospace = true)
        } else {
            Ui.text(c, state.value as String? ?: "", sizeSp = 14f, monospace = true)
        }
        return Unit
    }
}

/** Closes a dialog: sets its flag to false ([kind] 15 of its lambda class). */
class HideDialogAction(private val kind: Int, private val shown: cs4<Any?>) : xo2 {
    override fun invoke(): Any? {
        shown.value = false
        return Unit
    }
}

/** The copy dialog's button ([kind] 24 of its lambda class): copies [text]'s value and closes the dialog. */
class ContextConfirmButton(private val context: Context, private val text: ta7<*>, private val shown: cs4<Any?>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.button(c, {
            copy(context, text.value as String? ?: "")
            shown.value = false
        }) { Ui.text(c, "复制") }
        return Unit
    }
}

/** Closes the install log: clears the tool selection ([kind] 2 of its lambda class). */
class ViewModelDismissAction(private val viewModel: ToolStoreViewModel, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        viewModel.selectTool(null)
        return Unit
    }
}

/**
 * Clears the install log of the tool [toolId] (ToolUninstallTask kind 1; ViewActionTask's case 11
 * under another name) and closes the dialog: both states are cleared at once.
 */
class SourceConfirmAction(
    private val viewModel: ToolStoreViewModel,
    private val toolId: String,
    private val pending: cs4<Any?>,
    private val name: cs4<Any?>,
    private val kind: Int,
) : xo2 {
    override fun invoke(): Any? {
        ViewModelScopes.scopeOf(viewModel).launch(block = ToolUninstallTask(viewModel, toolId, null, 1))
        pending.value = null
        name.value = null
        return Unit
    }
}

/** Closes the clear-log dialog: clears both its states ([kind] 10 of its lambda class). */
class SourceDismissAction(private val pending: cs4<Any?>, private val name: cs4<Any?>, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        pending.value = null
        name.value = null
        return Unit
    }
}

/** The dialog asking to clear a tool's install log. */
object SourceDialogs {
    @JvmStatic
    fun sourceDialog(name: String, onConfirm: xo2, onDismiss: xo2, composer: gr2, changed: Int) {
        val c = composer
        Ui.alertDialog(
            c, { onDismiss.invoke() },
            { Ui.button(c, { onConfirm.invoke() }) { Ui.text(c, "清空") } },
            { Ui.button(c, { onDismiss.invoke() }, filled = false) { Ui.text(c, "取消") } },
            { Ui.text(c, "清空安装日志", sizeSp = 20f) },
            { Ui.text(c, "清空「$name」的安装日志？") },
        )
    }
}

/**
 * The bundle setup's confirm button (ComposeSectionLambda's kind 17 under another name): with no
 * component left to install (all in [enabled]) it closes the setup, else it installs the [selected]
 * components, enabled while not [busy] and something is selected.
 */
class BundleConfirmButton(
    private val bundle: PluginBundle,
    private val viewModel: ToolStoreViewModel,
    private val enabled: ta7<*>,
    private val busy: ta7<*>,
    private val selected: ta7<*>,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val left = bundle.components.filter { it.id !in (enabled.value as Set<*>) }
        if (left.isEmpty()) {
            Ui.button(c, { viewModel.closeBundleSetup() }) { Ui.text(c, "完成") }
        } else {
            val count = (selected.value as Set<*>).size
            Ui.button(c, { viewModel.installActiveBundleComponents() }, enabled = !(busy.value as Boolean) && count > 0) {
                Ui.text(c, "安装所选（$count）")
            }
        }
        return Unit
    }
}

/** The bundle setup's title ([kind] 23 of its lambda class). */
class BundleDialogTitle(private val kind: Int, private val bundle: PluginBundle) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, "安装「${bundle.name}」", sizeSp = 20f)
        return Unit
    }
}

/**
 * The bundle setup's components ([kind] 15 of its lambda class): each with a checkbox (required and
 * already enabled ones fixed, ActionDispatcher case 15 toggles the others) and whether it is done.
 */
class BundleDialogText(
    private val bundle: PluginBundle,
    private val busy: ta7<*>,
    private val done: ta7<*>,
    private val enabled: ta7<*>,
    private val viewModel: ToolStoreViewModel,
    private val selected: ta7<*>,
    private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        Ui.column(c, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            for (component: PluginComponent in bundle.components) {
                c.e0(component.id.hashCode())
                val isEnabled = component.id in (enabled.value as Set<*>)
                val checked = isEnabled || component.id in (selected.value as Set<*>)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    uihost.Material.checkbox(
                        c, checked, { ActionDispatcher(15, viewModel, component).invoke() }, null,
                        !(busy.value as Boolean) && !isEnabled && !component.required,
                    )
                    val suffix = when {
                        component.id in (done.value as Set<*>) -> "（已完成）"
                        component.required -> "（必需）"
                        else -> ""
                    }
                    Ui.text(c, component.name + suffix, sizeSp = 14f)
                }
                c.r(false)
            }
        }
        return Unit
    }
}

/**
 * A bound reference to one of the tool center view model's methods without arguments: [kind] 13
 * closeBundleSetup, 17 cancelLocalPluginImport.
 */
class ViewModelMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xo2, ln3 {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as ToolStoreViewModel
        when (kind) {
            13 -> viewModel.closeBundleSetup()
            17 -> viewModel.cancelLocalPluginImport()
            else -> throw IllegalArgumentException("no method $kind")
        }
        return Unit
    }
}

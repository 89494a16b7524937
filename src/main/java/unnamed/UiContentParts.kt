package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.meltador.taixu.R
import top.meltador.taixu.core.model.AgentSkill
import top.meltador.taixu.core.model.EnvironmentVariable
import top.meltador.taixu.core.model.McpServerConfig
import top.meltador.taixu.core.model.QuickPhrase
import top.meltador.taixu.core.model.StorageMountBinding
import top.meltador.taixu.core.model.workflow.WorkflowDefinition
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.ui.navigation.CodeEditorDestination
import top.meltador.taixu.ui.navigation.WorkspaceExplorerDestination
import uihost.Controls
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.TextContent
import uihost.TextLook
import uihost.Ui

// The composables and actions UiContentLambda calls for screens that are not in the build yet
// (skills, MCP, quick phrases, the model editor, the workspace explorer, terminal and browser
// settings). Each draws what its arguments give with the UI host.

private fun titled(c: gr2, title: String, description: String?, modifier: so4 = Ui.fillMaxWidth(), trailing: () -> Unit = {}) {
    val scheme = Ui.colors(c)
    Ui.row(c, modifier, Spacing(12f, Spacing.START), Ui.centerVertically) {
        Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
            Ui.text(c, title, sizeSp = 15f)
            if (!description.isNullOrEmpty()) {
                c.e0(1)
                Ui.text(c, description, color = scheme.s, sizeSp = 13f)
                c.r(false)
            }
        }
        trailing()
    }
}

private fun textButton(c: gr2, label: String, onClick: () -> Unit) {
    c.e0(label.hashCode())
    Ui.button(c, onClick, filled = false) { Ui.text(c, label, sizeSp = 14f) }
    c.r(false)
}

/** Settings rows: a switch row, a value row and the tool list. */
object SettingsRows {
    // switchRow(icon, title, description, checked, onCheckedChange, enabled, composer, changed, mask): bit 5 of mask leaves it enabled
    @JvmStatic
    fun switchRow(icon: RefreshKind, title: String, description: String, checked: Boolean, onCheckedChange: ip2, enabled: Boolean, composer: gr2, changed: Int, mask: Int) {
        titled(composer, title, description, Ui.fillMaxWidth().F(Ui.padding(16f, 12f))) {
            Controls.switch(composer, checked, { onCheckedChange.invoke(it) }, null, mask and 32 != 0 || enabled)
        }
    }

    // valueRow(icon, title, description, value, onClick, trailing, composer, changed, mask): a tap opens what the value chooses
    @JvmStatic
    fun valueRow(icon: RefreshKind, title: String, description: String, value: String, onClick: xo2, trailing: Any?, composer: gr2, changed: Int, mask: Int) {
        val scheme = Ui.colors(composer)
        Ui.row(composer, Ui.fillMaxWidth().F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(16f, 12f)), Spacing(12f, Spacing.START), Ui.centerVertically) {
            IconView.icon(icon, null, scheme.a, composer, 0, 0)
            Ui.column(composer, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(composer, title, sizeSp = 15f)
                Ui.text(composer, description, color = scheme.s, sizeSp = 13f)
            }
            Ui.text(composer, value, color = scheme.a, sizeSp = 14f)
        }
    }

    // the tool list: the search text's setter and its five entries
    @JvmStatic
    fun toolList(onQueryChange: ip2, first: xo2, second: xo2, third: xo2, fourth: xo2, fifth: xo2, viewModel: SettingsViewModel, composer: gr2, changed: Int) {
        val entries = listOf("工具中心" to first, "MCP 服务" to second, "Skills 与插件" to third, "子智能体" to fourth, "快捷短语" to fifth)
        Ui.column(composer, Ui.fillMaxWidth(), Spacing(4f, Spacing.START)) {
            for ((label, action) in entries) {
                composer.e0(label.hashCode())
                titled(composer, label, null, Ui.fillMaxWidth().F(Ui.clickable(true) { action.invoke() }).F(Ui.padding(16f, 12f)))
                composer.r(false)
            }
        }
    }
}

/** The terminal settings: a theme option and the toggles section. */
object TerminalSettings {
    // themeOption(label, background, foreground, selected, onClick, modifier): a swatch in the theme's colours, framed when selected
    @JvmStatic
    fun themeOption(label: String, background: Long, foreground: Long, selected: Boolean, onClick: xo2, modifier: so4, composer: gr2, changed: Int) {
        var chain = modifier.F(Ui.background(background, 10f))
        if (selected) chain = chain.F(uihost.BorderElement(2f, Ui.colors(composer).a, 10f))
        Ui.box(composer, chain.F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(8f, 12f)), Ui.center) {
            Ui.text(composer, label, color = foreground, sizeSp = 13f)
        }
    }

    // the toggles: two entries that open pages and the haptics switch
    @JvmStatic
    fun togglesSection(onOpenFirst: xo2, onOpenSecond: xo2, onHapticsChange: ip2, viewModel: SettingsViewModel, composer: gr2, changed: Int) {
        Ui.column(composer, Ui.fillMaxWidth()) {
            titled(composer, "终端外观", null, Ui.fillMaxWidth().F(Ui.clickable(true) { onOpenFirst.invoke() }).F(Ui.padding(16f, 12f)))
            titled(composer, "快捷键栏", null, Ui.fillMaxWidth().F(Ui.clickable(true) { onOpenSecond.invoke() }).F(Ui.padding(16f, 12f)))
        }
    }
}

/** The agent skills page's card and the skill editor's field labels. */
object SkillEditor {
    @JvmField val ID_LABEL = TextContent("ID")
    @JvmField val NAME_LABEL = TextContent("名称")
    @JvmField val DESCRIPTION_LABEL = TextContent("描述")
    @JvmField val PROMPT_LABEL = TextContent("提示词")

    @JvmStatic
    fun skillCard(skill: AgentSkill, onToggle: ip2, onEdit: xo2, onDelete: xo2, composer: gr2, changed: Int) {
        titled(composer, skill.name, skill.description, Ui.fillMaxWidth().F(Ui.padding(16f, 8f))) {
            Controls.switch(composer, skill.enabled, { onToggle.invoke(it) }, null)
            textButton(composer, "编辑", { onEdit.invoke() })
            textButton(composer, "删除", { onDelete.invoke() })
        }
    }
}

/** The MCP pages' server card, status card and server row. */
object McpScreens {
    @JvmStatic
    fun serverCard(config: McpServerConfig, tools: McpToolPack, onToggle: ip2, onOpen: xo2, composer: gr2, changed: Int) {
        titled(composer, config.name, "${tools.tools.size} 个工具", Ui.fillMaxWidth().F(Ui.clickable(true) { onOpen.invoke() }).F(Ui.padding(16f, 8f))) {
            Controls.switch(composer, config.enabled, { onToggle.invoke(it) }, null)
        }
    }

    @JvmStatic
    fun statusCard(state: McpServerState, onStart: xo2, onStop: xo2, onToggle: ip2, composer: gr2, changed: Int) {
        titled(composer, if (state.running) "内置 MCP 服务运行中" else "内置 MCP 服务已停止", state.address, Ui.fillMaxWidth().F(Ui.padding(16f, 8f))) {
            if (state.running) textButton(composer, "停止", { onStop.invoke() }) else textButton(composer, "启动", { onStart.invoke() })
        }
    }

    @JvmStatic
    fun serverRow(config: McpServerConfig, onEdit: xo2, onDelete: xo2, onToggle: ip2, composer: gr2, changed: Int) {
        titled(composer, config.name, config.command, Ui.fillMaxWidth().F(Ui.padding(16f, 8f))) {
            Controls.switch(composer, config.enabled, { onToggle.invoke(it) }, null)
            textButton(composer, "编辑", { onEdit.invoke() })
            textButton(composer, "删除", { onDelete.invoke() })
        }
    }
}

/** A list editor (title, hint and items, one removed on a tap) and an item card. */
object ListScreens {
    @JvmField val CONFIRM_LABEL = TextContent("确定")

    @JvmStatic
    fun listEditor(title: String, hint: String, items: List<*>, onChange: ip2, composer: gr2, changed: Int) {
        Ui.column(composer, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
            titled(composer, title, hint)
            for ((index, item) in items.withIndex()) {
                composer.e0(index)
                titled(composer, item.toString(), null) { textButton(composer, "移除", { onChange.invoke(items.filterIndexed { i, _ -> i != index }) }) }
                composer.r(false)
            }
        }
    }

    @JvmStatic
    fun itemCard(entry: ListEntry, onOpen: xo2, onEdit: xo2, onDelete: xo2, composer: gr2, changed: Int) {
        titled(composer, entry.title, entry.subtitle, Ui.fillMaxWidth().F(Ui.clickable(true) { onOpen.invoke() }).F(Ui.padding(16f, 8f))) {
            textButton(composer, "编辑", { onEdit.invoke() })
            textButton(composer, "删除", { onDelete.invoke() })
        }
    }
}

/** The workspace explorer: an entry row, the explorer page and the loading check. */
object WorkspaceItems {
    @JvmStatic
    fun entryRow(entry: WorkspaceEntry, onOpen: xo2, onRename: xo2, onDelete: xo2, composer: gr2, changed: Int) {
        titled(composer, entry.name, if (entry.directory) "文件夹" else "${entry.size} B", Ui.fillMaxWidth().F(Ui.clickable(true) { onOpen.invoke() }).F(Ui.padding(16f, 8f))) {
            textButton(composer, "重命名", { onRename.invoke() })
            textButton(composer, "删除", { onDelete.invoke() })
        }
    }

    // explorerScreen(path, title, onBack, onOpenFile, onOpenFolder, modifier): the folder's entries as ToolViewModel lists
    // them, each on its row (UiContentLambda kind 27: open, rename, delete), and a new file or folder
    @JvmStatic
    fun explorerScreen(path: String, title: String, onBack: xo2, onOpenFile: ip2, onOpenFolder: ip2, modifier: Any?, composer: gr2, changed: Int) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ToolViewModel::class]
        // The project and the folder in it, from the workspace's root.
        val projectDir = java.io.File(path).relativeTo(viewModel.controller.storage.workspaceDir).invariantSeparatorsPath
        val workspace = projectDir.substringBefore('/')
        Effects.launched(c, path) { _: Any?, _: Any? ->
            viewModel.openFolder(workspace, projectDir.substringAfter('/', ""))
            Unit
        }
        val files = Effects.collect(c, viewModel.files, viewModel.files.value).value
        val message = Effects.collect(c, viewModel.error, viewModel.error.value).value
        val busy = Effects.collect(c, viewModel.busy, viewModel.busy.value)
        // The dialogs: a new file, a new folder, the entry renamed, the entry deleted.
        val dialogs = uihost.remember(path) { listOf<HostState<Any?>>(HostState(false), HostState(false), HostState(null), HostState(null)) }
        val renamed = uihost.remember(path) { HostState<Any?>("") }
        Ui.column(c, Ui.fillMaxSize(), Spacing(4f, Spacing.START)) {
            titled(c, title, path) {
                textButton(c, "新建文件", { dialogs[0].value = true })
                textButton(c, "新建文件夹", { dialogs[1].value = true })
                textButton(c, "返回", { onBack.invoke() })
            }
            c.e0(if (message != null) 1 else 2)
            if (message != null) Ui.text(c, message, color = Ui.colors(c).s, sizeSp = 13f)
            c.r(false)
            for (entry in files) {
                c.e0(entry.path.hashCode())
                val file = java.io.File(java.io.File(viewModel.controller.storage.workspaceDir, workspace), entry.path).path
                UiContentLambda(entry, action { if (entry.directory) onOpenFolder.invoke(file) else onOpenFile.invoke(file) }, action {
                    renamed.value = entry.name
                    dialogs[2].value = entry
                }, action { dialogs[3].value = entry }, 27).invoke(c, 0)
                c.r(false)
            }
        }
        newItemDialog(viewModel, dialogs[0], false, c)
        newItemDialog(viewModel, dialogs[1], true, c)
        val renaming = dialogs[2].value as WorkspaceEntry?
        c.e0(if (renaming != null) 1 else 2)
        if (renaming != null) {
            Controls.dialog(c, "重命名", { dialogs[2].value = null }) {
                val name = (renamed.value as String).trim()
                val error = if (name.isEmpty() || WorkspaceNameValidator.isValid(name)) null else viewModel.context.getString(R.string.workspace_invalid_name)
                Controls.textField(c, renamed.value as String, { renamed.value = it }, Ui.fillMaxWidth(), "新名称", true)
                c.e0(if (error != null) 1 else 2)
                if (error != null) Ui.text(c, error, color = Ui.colors(c).w, sizeSp = 12f)
                c.r(false)
                // The confirm button (ViewActionTask kind 14: the rename, then the dialog closes).
                ComposeLambda2(viewModel, renaming, renamed, error, dialogs[2], busy).invoke(c, 0)
            }
        }
        c.r(false)
        val deleting = dialogs[3].value as WorkspaceEntry?
        c.e0(if (deleting != null) 1 else 2)
        if (deleting != null) {
            Controls.dialog(c, "删除", { dialogs[3].value = null }) {
                Ui.text(c, "确定删除“" + deleting.name + "”？", sizeSp = 14f)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) {
                    textButton(c, "取消", { dialogs[3].value = null })
                    // ActionDispatcher kind 25: deletes the entry of the folder shown, then lists it again.
                    textButton(c, "删除", { ActionDispatcher(viewModel, dialogs[3], deleting, 25).invoke() })
                }
            }
        }
        c.r(false)
    }

    /**
     * The dialog for a new file (or with [folder] a new folder) in the folder the workspace screen shows, while [shown]
     * is true: its name, then SuspendWorkflowTask kind 8 (an empty file) or 6 through ToolViewModel.runUpdate.
     */
    @JvmStatic
    fun newItemDialog(viewModel: ToolViewModel, shown: cs4<Any?>, folder: Boolean, composer: gr2) {
        val c = composer
        c.e0(if (shown.value == true) 1 else 2)
        if (shown.value == true) {
            val close = object : Callback {
                override fun invoke(): Any? {
                    shown.value = false
                    return Unit
                }
            }
            val confirm = object : SuspendFunction1 {
                override fun invoke(p1: Any?): Any? {
                    shown.value = false
                    val name = (p1 as String).trim()
                    val workspace = viewModel.currentWorkspace.value
                    if (name.isEmpty() || workspace == null) return Unit
                    val dir = viewModel.currentPath.value
                    val path = if (dir.isEmpty()) name else "$dir/$name"
                    when {
                        !WorkspaceNameValidator.isValid(name) -> viewModel.showMessage(viewModel.context.getString(R.string.workspace_invalid_name), true)
                        // A new file never writes over an entry of that name.
                        viewModel.files.value.any { it.name == name } -> viewModel.showMessage("目标已存在：$name", true)
                        else -> viewModel.runUpdate(
                            WorkspaceRenameAction(viewModel, name, null, if (folder) 1 else 0),
                            if (folder) SuspendWorkflowTask(viewModel.controller.files, workspace, path, null, 6)
                            else SuspendWorkflowTask(viewModel.controller.files, workspace, path, "", null, 8),
                            R.string.workspace_create_failed,
                        )
                    }
                    return Unit
                }
            }
            val typed = object : SuspendFunction1 {
                override fun invoke(p1: Any?): Any? = Unit
            }
            // ComposeLambda2's edit dialog (its kinds past 18).
            ComposeLambda2(if (folder) "新建文件夹" else "新建文件", "", close, typed, confirm, viewModel, 0, 19).invoke(c, 0)
        }
        c.r(false)
    }

    private fun action(block: () -> Unit) = object : Lambda0 {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }

    @JvmStatic
    fun isLoading(state: ObservedState<*>): Boolean = state.value == true
}

/** The model editor page for the profile [modelId] (a new one when null). */
object ModelEditor {
    @JvmStatic
    fun screen(modelId: String?, onBack: xo2, onSaved: xo2, viewModel: SettingsViewModel, composer: gr2, changed: Int) {
        Ui.column(composer, Ui.fillMaxSize().F(Ui.padding(16f)), Spacing(8f, Spacing.START)) {
            titled(composer, if (modelId == null) "新建模型" else "编辑模型", modelId) {
                textButton(composer, "返回", { onBack.invoke() })
                textButton(composer, "保存", { onSaved.invoke() })
            }
        }
    }
}

/** An option card: a title and a description, chosen on a tap. */
object OptionCards {
    @JvmStatic
    fun card(title: String, description: String, onSelect: mp2, onDismiss: xo2, composer: gr2, changed: Int) {
        titled(composer, title, description, Ui.fillMaxWidth().F(Ui.clickable(true) { onSelect.invoke(title, description) }).F(Ui.padding(16f, 8f))) {
            textButton(composer, "取消", { onDismiss.invoke() })
        }
    }
}

/** A tool row of the chat's tool list. */
object ToolRows {
    @JvmStatic
    fun row(name: String, description: String, onClick: xo2, viewModel: ChatViewModel, composer: gr2, changed: Int) {
        titled(composer, name, description, Ui.fillMaxWidth().F(Ui.clickable(true) { onClick.invoke() }).F(Ui.padding(16f, 8f)))
    }
}

/** The browser settings section. */
object BrowserSettings {
    @JvmStatic
    fun section(onChange: ip2, onOpenFirst: xo2, onOpenSecond: xo2, viewModel: BrowserViewModel, composer: gr2, changed: Int) {
        Ui.column(composer, Ui.fillMaxWidth()) {
            titled(composer, "浏览器", null, Ui.fillMaxWidth().F(Ui.clickable(true) { onOpenFirst.invoke() }).F(Ui.padding(16f, 12f)))
            titled(composer, "浏览器数据", null, Ui.fillMaxWidth().F(Ui.clickable(true) { onOpenSecond.invoke() }).F(Ui.padding(16f, 12f)))
        }
    }
}

/** A quick phrase row: its switch, edit and delete. */
object QuickPhraseRows {
    @JvmStatic
    fun row(phrase: QuickPhrase, onToggle: ip2, onEdit: xo2, onDelete: xo2, composer: gr2, changed: Int) {
        titled(composer, phrase.title, phrase.text, Ui.fillMaxWidth().F(Ui.padding(16f, 8f))) {
            Controls.switch(composer, phrase.enabled, { onToggle.invoke(it) }, null)
            textButton(composer, "编辑", { onEdit.invoke() })
            textButton(composer, "删除", { onDelete.invoke() })
        }
    }
}

/** The quick phrase list's banner shown with a single phrase. */
object PhraseSingletons {
    @JvmField val SINGLE_ITEM_BANNER = TextContent("长按短语可编辑或删除")
}

/** A workflow node's card in the node list; a tap opens the workflow ([open] hands its definition on). */
object WorkflowNodeCard {
    @JvmStatic
    fun render(state: WorkflowState, node: WorkflowNode, open: WorkflowCallback, onChange: ip2, composer: gr2, changed: Int) {
        titled(composer, node.name, node.description, Ui.fillMaxWidth().F(Ui.clickable(true) { open.invoke() }).F(Ui.padding(16f, 8f)))
    }
}

/** A dropdown field: the value, and its options in a menu. */
object DropdownFields {
    @JvmStatic
    fun field(changed: Int, onDismiss: xo2, onSelect: ip2, composer: gr2, value: String, options: List<*>) {
        Ui.column(composer, Ui.fillMaxWidth()) {
            Ui.text(composer, value, sizeSp = 15f)
            for (option in options) {
                composer.e0(option.hashCode())
                titled(composer, option.toString(), null, Ui.fillMaxWidth().F(Ui.clickable(true) { onSelect.invoke(option) }).F(Ui.padding(16f, 8f)))
                composer.r(false)
            }
        }
    }
}

/** The workflow screen's state that a node card reads: the workflow shown (the editor's WorkflowDetail is one). */
open class WorkflowState(@JvmField val definition: WorkflowDefinition)

/** A thinking depth: its title and description. */
class DepthEntry(@JvmField val title: Any, @JvmField val description: Any)

/** A slot for actions drawn over content; [render] gets an action that reads the content's size. */
fun interface ActionsSlot {
    fun render(sizeAction: xo2, composer: gr2, changed: Int)
}

/** A workflow node's look: its colour (UiContentLambda kind 0; NodeStyle, the name the file gives it, is another class's). */
class WorkflowNodeStyle(@JvmField val color: Long)

/** The tools an MCP server announced. */
class McpToolPack(@JvmField val tools: List<String>)

/** The built-in MCP server: whether it runs and where. */
class McpServerState(@JvmField val running: Boolean, @JvmField val address: String?)

/** An entry of a list page. */
class ListEntry(@JvmField val title: String, @JvmField val subtitle: String?)

/** Kind 10-13 and 18: writes the value it is given into [state]. */
class ValueSetAction(private val kind: Int, private val state: MutableState<Any?>) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Kind 2: writes the value into [state] (a reference to its setter). */
class StateSetAction(private val kind: Int, private val state: MutableState<Any?>) : Lambda1, FunctionRef {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Kind 16: reads [state] (what the layout callback wrote). */
class StateAction(private val kind: Int, private val state: MutableState<Any?>) : Lambda0, ActionCallback {
    override fun invoke(): Any? = when (kind) {
        16 -> state.value
        // the new-project wizard: 10 flips the export-APK choice, 12 opens the list of installed apps
        10 -> state.value = state.value != true
        12 -> state.value = true
        // the build type rows (ComposeBlockLambda): 22 picks debug, 23 release (the state holds whether it is release)
        22 -> state.value = false
        23 -> state.value = true
        else -> throw IllegalArgumentException("StateAction kind $kind")
    }
}

/** Kind 18: opens the privilege mode picker (sets [dialogState]). */
class ModeDialogAction(private val kind: Int, private val dialogState: MutableState<Any?>) : Lambda0 {
    override fun invoke(): Any? {
        dialogState.value = true
        return Unit
    }
}

/** Kind 9-13: opens entry kind - 9 of the tool list, which the settings navigation's [selected] state shows. */
class ToolNavAction(private val navController: NavHostController, private val selected: MutableState<Any?>, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        selected.value = kind - 9
        return Unit
    }
}

/** Kind 24 (back) and 25 (saved): the model editor leaves, back to the page below it. */
class EditorNavAction(private val navController: NavHostController, private val selected: MutableState<Any?>, private val kind: Int) : Lambda0, FunctionRef {
    override fun invoke(): Any? {
        navController.popBackStack()
        return Unit
    }
}

/** Kind 8: the explorer goes back. */
class ExplorerBackAction(private val navController: NavHostController, private val selected: MutableState<Any?>, private val kind: Int) : Lambda0, FunctionRef {
    override fun invoke(): Any? {
        navController.popBackStack()
        return Unit
    }
}

/** Kind 0 opens a file (its path) in the code editor, kind 1 a folder as a new explorer destination. */
class ExplorerAction(
    private val navController: NavHostController,
    private val destination: WorkspaceExplorerDestination,
    private val selected: MutableState<Any?>,
    private val kind: Int,
) : Lambda1 {
    override fun invoke(path: Any?): Any? {
        if (kind == 1) navController.navigate(WorkspaceExplorerDestination(path as String))
        else navController.navigate(CodeEditorDestination(path as String, (path as String).substringAfterLast('/')))
        return Unit
    }
}

/** Kind 5-8: chooses the terminal theme obsidian, matrix, amber or aurora. */
class ThemeSelectAction(private val viewModel: SettingsViewModel, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        viewModel.setTerminalTheme(listOf("obsidian", "matrix", "amber", "aurora")[kind - 5])
        return Unit
    }
}

/** Kind 6: the slider's value goes into [fontSize]. */
class FontSizeSetter(private val fontSize: FloatState, private val kind: Int) : Lambda1 {
    override fun invoke(value: Any?): Any? {
        fontSize.setFloatValue(value as Float)
        return Unit
    }
}

/** Kind 0: the font size is kept when the slider is let go. */
class FontSizeCommit(private val viewModel: SettingsViewModel, private val fontSize: FloatState, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        viewModel.setTerminalFontSize(fontSize.floatValue())
        return Unit
    }
}

/** A reference to a one-argument member of [receiver] ([name]); kind 18 is SettingsViewModel.setTerminalHapticsEnabled. */
class FunctionRefLambda(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : Lambda1, FunctionRef {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            18 -> (receiver as SettingsViewModel).setTerminalHapticsEnabled(value as Boolean)
            else -> throw IllegalArgumentException("FunctionRefLambda kind $kind")
        }
        return Unit
    }
}

/**
 * Kind 2: confirms [name] and [description] through [onConfirm] and closes the dialog ([state]). With no description
 * (ComposeScreenLambda): kind 1 deletes the quick phrase [name] through the view model [onConfirm], 5 the environment
 * variable, 7 the mount, 17 hands the workflow to [onConfirm], each closing the dialog; kind 8 downloads the resource
 * [state] from the mirror [name] through the builds page [onConfirm].
 */
class ConfirmAction(private val onConfirm: Any?, private val name: Any?, private val state: Any?, private val description: Any?, private val kind: Int) : Lambda0, ActionCallback {
    constructor(onConfirm: Any?, name: Any?, state: Any?, kind: Int) : this(onConfirm, name, state, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                (onConfirm as mp2).invoke(name, description)
                (state as MutableState<Any?>).value = false
            }
            1 -> {
                (onConfirm as QuickPhraseViewModel).delete(name as QuickPhrase)
                (state as MutableState<Any?>).value = false
            }
            5 -> {
                val variable = name as EnvironmentVariable
                val scope = (onConfirm as? ViewModel)?.viewModelScope ?: MainScope()
                scope.launch { (onConfirm as EnvironmentVariables).deleteVariable(variable.key) }
                (state as MutableState<Any?>).value = false
            }
            7 -> {
                (onConfirm as StorageMountViewModel).delete((name as StorageMountBinding).id)
                (state as MutableState<Any?>).value = false
            }
            8 -> {
                val resource = state as ResourceRef
                val viewModel = onConfirm as BuildsViewModel
                viewModel.viewModelScope.launch {
                    BuildLaunchCoroutine(viewModel, (name as MirrorChoice).name, resource.url, resource.fileName, null).invoke(this)
                }
            }
            17 -> {
                (onConfirm as ip2).invoke(name as WorkflowDefinition)
                (state as MutableState<Any?>).value = false
            }
            else -> throw IllegalArgumentException("ConfirmAction kind $kind")
        }
        return Unit
    }
}

/** Kind 3: collapses the panel ([onCollapse] gets true). */
class CollapseAction(private val kind: Int, private val onCollapse: ip2) : Lambda0 {
    override fun invoke(): Any? {
        onCollapse.invoke(true)
        return Unit
    }
}

/** Kind 25: opens the workspace entry for editing ([editing] holds it). */
class EditAction(private val viewModel: ChatViewModel, private val entry: WorkspaceEntry, private val editing: MutableState<Any?>, private val kind: Int) : Lambda0 {
    override fun invoke(): Any? {
        editing.value = entry
        return Unit
    }
}

/** Chooses depth [index]: [onSelect] gets the index and its entry. */
class DepthSelectAction(private val index: Int, private val list: List<*>, private val onSelect: mp2, private val selected: IntState) : Lambda0 {
    override fun invoke(): Any? {
        onSelect.invoke(index, list[index])
        return Unit
    }
}

/** Kind 12: the quick phrase list's items, each a row that gives its phrase to [onFirst] on a tap. */
class PhraseListContent(private val list: Any?, private val text: Any?, private val onFirst: Any?, private val onSecond: Any?, private val kind: Int) : Lambda1 {
    override fun invoke(scope: Any?): Any? {
        val items = list as List<*>
        (scope as uihost.LazyScope).items(items.size, null, null) { _, index, c, _ ->
            val item = items[index as Int]
            titled(c as gr2, item.toString(), null, Ui.fillMaxWidth().F(Ui.clickable(true) { (onFirst as ip2).invoke(item) }).F(Ui.padding(12f, 8f)))
        }
        return Unit
    }
}

/** Kind 1: a node's icon, a plain shape in its style's colour. */
class NodeIconContent(private val style: WorkflowNodeStyle, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconView.icon(null, Ui.padding(4f), style.color, composer as gr2, 0, 0)
        return Unit
    }
}

/** Kind 17: the edit button's word, or a spinner while [loading]. */
class OverrideContent(private val loading: ObservedState<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        if (loading.value == true) Ui.circularProgress(c, Ui.padding(2f), Ui.colors(c).a, 2f) else Controls.text(c, "编辑", null, uihost.Colors.UNSPECIFIED, TextLook(14f))
        return Unit
    }
}

package unnamed

import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.CodeEditorDestination
import uihost.Colors
import uihost.Effects
import uihost.ScrollElement
import uihost.Spacing
import uihost.Ui

/**
 * The workspace tab (WorkspaceDestination): the projects of the workspace (`/workspace` in the
 * Linux environment); a tapped project opens on its files, under the header's actions; a tapped folder opens in the
 * explorer, a tapped file in the code editor.
 */
object WorkspaceScreen {
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val viewModel = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ToolViewModel::class]
        Effects.launched(c, viewModel) { _: Any?, _: Any? ->
            viewModel.loadProjects()
            Unit
        }
        val projects = Effects.collect(c, viewModel.items, viewModel.items.value).value.filterIsInstance<ProjectEntity>()
        val opened = Effects.collect(c, viewModel.selectedName, viewModel.selectedName.value).value
        val files = Effects.collect(c, viewModel.files, viewModel.files.value).value
        val busy = Effects.collect(c, viewModel.busy, viewModel.busy.value)
        val refreshing = Effects.collect(c, viewModel.isRefreshing, viewModel.isRefreshing.value)
        // The new-item menu's open flag, then its four dialogs' (new file, new folder, upload, clone).
        var remembered = c.Q()
        if (remembered === w81.a) {
            remembered = List(5) { vu2.y(false) }
            c.n0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val states = remembered as List<cs4<Any?>>
        val scheme = Ui.colors(c)
        Ui.column(c, Ui.fillMaxSize().F(ScrollElement(1)).F(Ui.padding(16f, 8f)), Spacing(10f, Spacing.START)) {
            if (opened == null) {
                c.e0(1)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.text(c, "项目", Ui.weight(1f), scheme.q, 18f, true)
                    Ui.button(c, { viewModel.loadProjects() }, filled = false) { Ui.text(c, "刷新") }
                }
                if (projects.isEmpty()) Ui.text(c, "工作区暂无项目", color = scheme.s, sizeSp = 13f)
                for (project in projects) {
                    c.e0(project.id.hashCode())
                    val card = Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.06f, scheme.q), 12f))
                        .F(Ui.clickable { viewModel.openProject(project.id) }).F(Ui.padding(14f, 10f))
                    Ui.column(c, card, Spacing(2f, Spacing.START)) {
                        Ui.text(c, project.name, color = scheme.q, sizeSp = 16f, bold = true)
                        Ui.text(c, "/workspace/" + project.id, color = scheme.s, sizeSp = 12f)
                    }
                    c.r(false)
                }
                c.r(false)
            } else {
                c.e0(2)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.button(c, { viewModel.openProject(null) }, filled = false) { Ui.text(c, "返回") }
                    Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                        Ui.text(c, opened, color = scheme.q, sizeSp = 18f, bold = true)
                        Ui.text(c, "/workspace/$opened", color = scheme.s, sizeSp = 12f)
                    }
                    // The header's actions (new item, terminal, refresh): ToolWorkspaceLambda's kind 6.
                    val menu = states[0]
                    val openTerminal = object : ip2 {
                        override fun invoke(p1: Any?): Any? = NavigationActions(navigator.backStack, navigator.selected, 3).invoke("/workspace/$p1")
                    }
                    ToolWorkspaceLambda(openTerminal, opened, viewModel, menu, busy, states[1], states[2], states[3], states[4], refreshing)
                        .invoke(f56.a, c, 0)
                }
                if (files.isEmpty()) Ui.text(c, "空文件夹", color = scheme.s, sizeSp = 13f)
                // A folder opens in the explorer (NavigationActions kind 2), a file in the code editor.
                val root = java.io.File(viewModel.controller.storage.workspaceDir, opened)
                for (entry in files) {
                    c.e0(entry.path.hashCode())
                    val path = java.io.File(root, entry.path).path
                    val open = Ui.clickable {
                        if (entry.directory) NavigationActions(navigator.backStack, navigator.selected, 2).invoke(path)
                        else navigator.navigate(CodeEditorDestination(path, entry.name))
                    }
                    Ui.text(c, if (entry.directory) entry.name + "/" else entry.name, open.F(Ui.padding(4f, 4f)), scheme.q, 15f)
                    c.r(false)
                }
                c.r(false)
            }
        }
    }
}

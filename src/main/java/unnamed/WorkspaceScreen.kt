package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.CodeEditorDestination
import uihost.Colors
import uihost.Effects
import uihost.HostState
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
        // The new-item menu's open flag, then its four dialogs' (new file, new folder, upload, clone), then the new-project sheet's
        // and the import dialog's.
        var remembered = c.Q()
        if (remembered === w81.a) {
            remembered = List(7) { vu2.y(false) }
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
                    Ui.button(c, { states[5].value = true }, filled = false) { Ui.text(c, "新建项目") }
                    Ui.button(c, { states[6].value = true }, filled = false) { Ui.text(c, "导入项目") }
                    // The workshop: the graph's link from the workspace (case 18).
                    val workshop = NavGraphBuilderUtils.link(navigator, 18)
                    if (workshop != null) Ui.button(c, { workshop.invoke() }, filled = false) { Ui.text(c, "工坊") }
                    Ui.button(c, { viewModel.loadProjects() }, filled = false) { Ui.text(c, "刷新") }
                }
                c.e0(3)
                if (states[5].value == true) NewProjectSheet.compose(viewModel, states[5], c)
                c.r(false)
                c.e0(4)
                if (states[6].value == true) ImportProjectDialog.compose(viewModel, states[6], c)
                c.r(false)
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
                // The header (WorkspaceComposable's mode 1): the project's name and folder, a tap goes up a folder or back to
                // the projects; its actions (new item, terminal, refresh) are ToolWorkspaceLambda's kind 6.
                val path = Effects.collect(c, viewModel.currentPath, viewModel.currentPath.value)
                val toProjects = object : ActionCallback {
                    override fun invoke(): Any? {
                        viewModel.openProject(null)
                        return Unit
                    }
                }
                val openTerminal = object : SuspendFunction1 {
                    override fun invoke(p1: Any?): Any? = NavigationActions(navigator.backStack, navigator.selected, 3).invoke("/workspace/$p1")
                }
                WorkspaceComposable(opened, path, viewModel, toProjects, openTerminal, states[0], busy, states[1], states[2], states[3], states[4],
                    refreshing).invoke(c, 0)
                // The header menu's new file and new folder (its upload and clone dialogs are not in the first commit).
                WorkspaceItems.newItemDialog(viewModel, states[1], false, c)
                WorkspaceItems.newItemDialog(viewModel, states[2], true, c)
                val message = Effects.collect(c, viewModel.error, viewModel.error.value).value
                c.e0(if (message != null) 1 else 2)
                if (message != null) Ui.text(c, message, color = scheme.s, sizeSp = 13f)
                c.r(false)
                // The workflows (NavigationActions kind 4), opened from the project.
                Ui.button(c, { NavigationActions(navigator.backStack, navigator.selected, 4).invoke(opened) }, filled = false) { Ui.text(c, "工作流") }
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

/**
 * The new-project sheet (its root is not in the first commit): NewProjectContent draws the wizard's step, TemplateProjectContent
 * its action (next, then create); the sheet closes once the project is created.
 */
object NewProjectSheet {
    fun compose(viewModel: ToolViewModel, shown: cs4<Any?>, composer: gr2) {
        val c = composer
        val context = c.k(ak.b) as Context
        val distro = (context.applicationContext as TaiXuApplication).distro
        val projects = Effects.collect(c, viewModel.items, viewModel.items.value).value.filterIsInstance<ProjectEntity>()
        val running = Effects.collect(c, viewModel.isRunning, viewModel.isRunning.value)
        // The wizard's states, as NewProjectContent and TemplateProjectContent share them.
        val s = uihost.remember(shown) {
            object {
                val name = HostState<Any?>("")
                val packageName = HostState<Any?>("")
                val exportApk = HostState<Any?>(false)
                val variables = HostState<Any?>(emptyMap<String, String>())
                val step = HostState<Any?>(WizardStep.TYPE)
                val templates = HostState<Any?>(viewModel.callManager.templates.list().map(::TemplateEntry))
                val projectType = HostState<Any?>(null)
                val templateId = HostState<Any?>(null)
                val sourceMode = HostState<Any?>(SourceMode.TEMPLATE)
                val scriptsAllowed = HostState<Any?>(false)
                val apkSource = HostState<Any?>(null)
                val apkPath = HostState<Any?>(null)
                val tags = HostState<Any?>(emptySet<String>())
                val environment = HostState<Any?>(distro.installedDistros().isNotEmpty())
                val apkValidation = HostState<Any?>(null)
                val pending = HostState<Any?>(false)
                val nameTaken = HostState<Any?>(false)
                val existing = viewModel.items.value.filterIsInstance<ProjectEntity>().map { it.name }.toSet()
                val picker = uihost.ContentPicker(context as android.app.Activity) { uri -> apkPath.value = uri?.toString() }
            }
        }
        s.nameTaken.value = projects.any { it.name == (s.name.value as String).trim() }
        // The tools installed (the tool center's), which an APK's reverse template needs (android-re).
        val owner = e94.a(c)
        val center = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))[ToolCenterViewModel::class]
        val installed = Effects.collect(c, center.repository.cacheManager.toolCache, center.repository.cacheManager.toolCache.value)
        s.tags.value = (installed.value as Map<*, *>).keys.map { it.toString() }.toSet()
        if (s.pending.value == true && running.value == false) {
            s.pending.value = false
            if (viewModel.items.value.any { it is ProjectEntity && it.name !in s.existing }) shown.value = false
        }
        val body = NewProjectContent(s.name, s.packageName, s.exportApk, s.variables, s.step, s.templates, s.projectType, s.templateId,
            s.sourceMode, s.scriptsAllowed, s.apkSource, s.picker, s.tags, s.environment, s.apkPath, ListAction(s.picker, 11),
            s.apkValidation, viewModel)
        val action = TemplateProjectContent(s.step, running, viewModel, s.name, s.apkPath, s.packageName, s.exportApk, s.variables,
            s.templateId, s.scriptsAllowed, s.pending, s.projectType, s.nameTaken, s.templates, s.environment)
        ft2.o({ shown.value = false }, m31.M(0, action, c), null, m31.M(1, object : mp2 {
            override fun invoke(cc: Any?, changed: Any?): Any? {
                Ui.button(cc as gr2, { shown.value = false }, filled = false) { Ui.text(cc, "取消") }
                return Unit
            }
        }, c), null, m31.M(2, body, c), c, 0, 0)
    }
}

/**
 * The project import dialog (its root is not in the first commit): WorkspaceComposable's mode 3 is its body (the source, the picked
 * document or the repository's address, the project's name, type and location), its mode 2 the confirm button (StateSyncTask's
 * import). The dialog closes once an import it started has made its project; a failed one leaves it open with the error.
 */
object ImportProjectDialog {
    fun compose(viewModel: ToolViewModel, shown: cs4<Any?>, composer: gr2) {
        val c = composer
        val context = c.k(ak.b) as Context
        val importing = Effects.collect(c, viewModel.isLocal, viewModel.isLocal.value)
        val progress = Effects.collect(c, viewModel.cloneProgress, viewModel.cloneProgress.value).value
        val error = Effects.collect(c, viewModel.error, viewModel.error.value).value
        // The form's states, as the two modes share them; the projects and the message there were when the dialog opened.
        val s = uihost.remember(shown) {
            object {
                val source = HostState<Any?>(SourceType.LOCAL)
                val picked = HostState<Any?>(null)
                val repoUrl = HostState<Any?>("")
                val transport = HostState<Any?>(RepoUrlType.HTTPS)
                val name = HostState<Any?>("")
                val type = HostState<Any?>(ProjectType.GENERAL)
                val location = HostState<Any?>("")
                val locationExpanded = HostState<Any?>(false)
                val bannerShown = HostState<Any?>(false)
                val banner = HostState<Any?>("")
                val existing = viewModel.items.value.filterIsInstance<ProjectEntity>().map { it.name }.toSet()
                val errorAtOpen = viewModel.error.value
                val picker = uihost.ContentPicker(context as android.app.Activity) { uri ->
                    picked.value = uri?.let { RemoteInfo(it.toString(), documentName(context, it)) }
                }
            }
        }
        // Once no import runs and the list holds a project it did not hold at the opening, the dialog closes; a failed import leaves it open with its message.
        Effects.launched(c, s) { _: Any?, continuation: Any? ->
            val watch: suspend () -> Unit = {
                combine(viewModel.isLocal, viewModel.items) { running, items -> !running && items.any { it is ProjectEntity && it.name !in s.existing } }
                    .first { it }
                shown.value = false
            }
            @Suppress("UNCHECKED_CAST")
            (watch as Function1<Any?, Any?>).invoke(continuation)
        }
        s.banner.value = progress?.let { "正在克隆：" + it.message } ?: "正在克隆…"
        // A repository's address that RepoUrlValidator would refuse: the form says why, the confirm stays off.
        val address = s.repoUrl.value as String
        val urlError = if (s.source.value == SourceType.GITHUB && address.isNotBlank()) {
            RepoUrlValidator(viewModel.callManager, address, s.transport.value as RepoUrlType, ip2 { null }).formatError()
        } else null
        val form = WorkspaceComposable(s.picker, urlError, s.repoUrl, s.name, s.locationExpanded, s.bannerShown, s.banner, s.source, s.picked,
            s.transport, s.type, s.location)
        @Suppress("UNCHECKED_CAST")
        val confirm = WorkspaceComposable(s.source, viewModel, s.name, s.location, s.type, s.locationExpanded, s.repoUrl, s.transport,
            s.bannerShown, urlError, s.picked, importing as androidx.compose.runtime.MutableState<Any?>)
        val body = object : mp2 {
            override fun invoke(cc: Any?, changed: Any?): Any? {
                form.invoke(cc, 0)
                (cc as gr2).e0(1)
                if (error != null && error != s.errorAtOpen) Ui.text(cc, error, color = Ui.colors(cc).w, sizeSp = 13f)
                cc.r(false)
                return Unit
            }
        }
        ft2.o({ shown.value = false }, m31.M(0, confirm, c), null, m31.M(1, object : mp2 {
            override fun invoke(cc: Any?, changed: Any?): Any? {
                Ui.button(cc as gr2, { shown.value = false }, filled = false) { Ui.text(cc, "取消") }
                return Unit
            }
        }, c), m31.M(3, object : mp2 {
            override fun invoke(cc: Any?, changed: Any?): Any? {
                Ui.text(cc as gr2, "导入项目", sizeSp = 20f, bold = true)
                return Unit
            }
        }, c), m31.M(2, body, c), c, 0, 0)
    }

    /** The picked document's name: the provider's display name, else the last segment of its address. */
    private fun documentName(context: Context, uri: android.net.Uri): String =
        runCatching {
            context.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/') ?: "document"
}

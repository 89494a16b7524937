package unnamed

import android.app.Activity
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.ui.navigation.AgentDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.ToolDetailDestination
import uihost.ContentPicker
import uihost.Effects
import uihost.HostState
import uihost.Material
import uihost.Spacing
import uihost.Ui

/**
 * The tool center (ToolCenterDestination): a top bar (back, the title, the catalog's actions) over
 * PluginImportScreen, the page of the catalog's tools (its filter row, the tools with their state,
 * and its dialogs) over the tool center's view model. [onOpenTerminal] opens a terminal running a
 * command, [onOpenDetail] a tool's page, [onAskAgent] hands a failed install's log to the agent.
 */
object ToolCenterScreen {
    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: gr2, init: () -> T): T {
        var value = c.Q()
        if (value === w81.a) {
            value = init()
            c.n0(value)
        }
        return value as T
    }

    /**
     * The tool center as the navigation shows it: its view model from the view-model component, its
     * ways out through [navigator] to the destinations that are offered.
     */
    fun compose(navigator: AppNavigator, composer: gr2) {
        val owner = e94.a(composer) ?: return
        val vm = oy2.S(lx5.a.b(ToolStoreViewModel::class.java), owner, ml2.P(ml2.H(owner), composer), ml2.G(owner), composer) as ToolStoreViewModel
        fun open(destination: Any) {
            if (NavGraphBuilderUtils.isOffered(destination)) navigator.navigate(destination)
        }
        val onBack = object : xo2 {
            override fun invoke(): Any? = navigator.back()
        }
        val onOpenTerminal = object : ip2 {
            override fun invoke(command: Any?): Any? = NavigationActions(navigator.backStack, navigator.selected, 5).invoke(command)
        }
        // NavigationActions' link from the tool center to a tool's page (its last kind)
        val onOpenDetail = object : ip2 {
            override fun invoke(toolId: Any?): Any? =
                if (NavGraphBuilderUtils.isOffered(ToolDetailDestination(toolId as String))) NavigationActions(navigator.backStack, navigator.selected, 6).invoke(toolId) else null
        }
        val onAskAgent = object : np2 {
            override fun invoke(toolId: Any?, name: Any?, log: Any?): Any? {
                // The failure goes into the agent's input as the tool's page hands it (sb kind 10).
                sb(navigator.agentDraft, HostState(false), 10).invoke(toolId, name, (log as List<*>).joinToString("\n"))
                return open(AgentDestination)
            }
        }
        compose(onBack, onOpenTerminal, onOpenDetail, onAskAgent, vm, composer, 0)
    }

    @JvmStatic
    fun compose(onBack: xo2, onOpenTerminal: ip2, onOpenDetail: ip2, onAskAgent: np2, viewModel: ToolCenterViewModel, composer: gr2, changed: Int) {
        val c = composer
        val vm = viewModel
        val filter = Effects.collect(c, vm.selectedFilter, vm.selectedFilter.value)
        val categories = Effects.collect(c, vm.categories, vm.categories.value)
        val catalog = Effects.collect(c, vm.catalog, vm.catalog.value)
        val installed = Effects.collect(c, vm.repository.cacheManager.toolCache, vm.repository.cacheManager.toolCache.value)
        val localModel = Effects.collect(c, vm.localInstalled, vm.localInstalled.value)
        val importState = Effects.collect(c, vm.importState, vm.importState.value)
        val busy = Effects.collect(c, vm.busyFlow, vm.busyFlow.value)
        val done = Effects.collect(c, vm.doneFlow, vm.doneFlow.value)
        val enabled = Effects.collect(c, vm.enabledIds, vm.enabledIds.value)
        val selected = Effects.collect(c, vm.selectedComponentIds, vm.selectedComponentIds.value)
        val progress = Effects.collect(c, vm.installProgress, vm.installProgress.value)
        val error = Effects.collect(c, vm.error, vm.error.value)
        val openLog = Effects.collect(c, vm.selectedToolId, vm.selectedToolId.value)
        val packages = Effects.collect(c, vm.installedPackages, vm.installedPackages.value)
        val logs = Effects.collect(c, vm.logsState, vm.logsState.value)
        val bundle = Effects.collect(c, vm.bundle, vm.bundle.value)
        // The copy dialog's text and flag, and the tool whose log the clear dialog asks about (id, name)
        val copyText = remember(c) { HostState<String?>(null) }
        val copyDialog = remember(c) { HostState(false) }
        val clearId = remember(c) { HostState<String?>(null) }
        val clearName = remember(c) { HostState<String?>(null) }
        // While a tool's install log is open, its entries follow the log (ToolUninstallTask's last kind).
        val logTool = openLog.value
        Effects.launched(c, logTool) { scope: Any?, cont: Any? ->
            val body: suspend () -> Unit = { if (logTool != null) ToolUninstallTask(vm, logTool, null, 3).invoke(scope as CoroutineScope) }
            @Suppress("UNCHECKED_CAST")
            (body as Function1<Any?, Any?>).invoke(cont)
        }
        // The filter row keeps the list it was first given (PluginImportScreen remembers it): a
        // snapshot list that follows the catalog's categories.
        val filters = remember(c) { SnapshotStateList<String>() }
        if (filters.toList() != categories.value) {
            filters.clear()
            filters.addAll(categories.value)
        }
        val shown = filter.value
        val tools = ArrayList(catalog.value.filter { shown == null || shown == "ALL" || it.category == shown })
        val page = PluginImportScreen(
            vm, filter, installed, importState, busy, copyText, done, localModel.value, enabled, false, tools, progress, error,
            clearId, clearName, onOpenTerminal, onOpenDetail, onAskAgent, filters, copyDialog, openLog, packages, logs, bundle,
            selected,
        )
        // The header as the first commit's tool center header draws it: its title, the count of
        // ready tools, and the plugin catalog's actions (ComposeScreenLambda2 kind 16: the offline
        // import through a document picker, and the refresh).
        val picker = remember(c) {
            ContentPicker(c.k(ak.b) as Activity) { uri -> if (uri != null) vm.importLocalPlugin(uri) }
        }
        val tooltip = remember(c) { object : m87 {} }
        val ready = packages.value.count { it.status == "INSTALLED" }
        val actions = ComposeScreenLambda2(picker, tooltip, vm, busy, 16)
        val topBar = object : mp2 {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                // The actions go on a row of their own: the host shows an icon button's description as its word.
                Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(8f, 4f))) {
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                        Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
                        Ui.column(c, Ui.weight(1f)) {
                            Ui.text(c, "插件与工具中心", sizeSp = 20f, bold = true)
                            Ui.text(c, "已集成 $ready 个已就绪工具", color = Ui.colors(c).s, sizeSp = 13f)
                        }
                    }
                    Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.END), Ui.centerVertically) { actions.invoke(null, c, 0) }
                }
                return Unit
            }
        }
        Material.scaffold(c, null, topBar, null, null, 0L, page)
    }
}

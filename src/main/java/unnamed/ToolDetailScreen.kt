package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.ui.navigation.AgentDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.ToolDetailDestination
import uihost.Effects
import uihost.HostState
import uihost.Material
import uihost.Spacing
import uihost.Ui

/**
 * A tool's page (ToolDetailDestination; its root is not in the first commit): a top bar over ToolWorkspaceLambda's
 * body (kind 2: the tool's header, its service, model, auto start and token where it has them, its manifest and the
 * install and uninstall actions) for the tool's state, which ToolServiceController's flows combine (ToolStateFlowLambda,
 * DataFlowMapper, ToolDetailLoader). Installs go through the tool center's view model, uninstalls through the page's.
 */
object ToolDetailScreen {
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
     * The navigation's entry for [destination]: ComposeSectionLambda kind 14 over the back stack; when the page hands a
     * failure to the agent, the agent's page opens with it in its input.
     */
    @JvmStatic
    fun entry(destination: ToolDetailDestination, navigator: AppNavigator, composer: gr2) {
        val c = composer
        val askAgent = remember(c) { HostState<Any?>(false) }
        ComposeSectionLambda(destination, navigator.backStack, askAgent, navigator.selected, navigator.agentDraft, 14).invoke(c, 0)
        if (askAgent.value == true) {
            askAgent.value = false
            if (NavGraphBuilderUtils.isOffered(AgentDestination)) navigator.navigate(AgentDestination)
        }
    }

    @JvmStatic
    fun compose(toolId: String, onBack: xo2, onOpenTerminal: ip2, onAskAgent: np2, composer: gr2) {
        val c = composer
        val owner = e94.a(c)
        val provider = ViewModelProvider.create(owner.viewModelStore, ml2.H(owner))
        val store = provider[ToolStoreViewModel::class]
        val controller = provider["tool:$toolId", ToolServiceController::class].also { it.toolId = toolId }
        val state = Effects.collect(c, controller.uiState, controller.uiState.value)
        val loaded = remember(c) { HostState<Any?>(false) }
        val manifest = state.value.manifest
        if (manifest != null) loaded.value = true
        // A catalog tool without a row in the distro yet is one not installed.
        val tool = state.value.tool as InstalledPackage? ?: manifest?.let {
            InstalledPackage(controller.componentsLoader.currentContext(), it.id, it.name, it.description, "", it.launchType, "AVAILABLE", it.version,
                null, "", it.category, "", null, "", null)
        }
        val asking = remember(c) { HostState<Any?>(false) }
        val context = c.k(ak.b) as Context
        val onToolAction = SettingsParts.ip { id -> store.install(id as String) }
        // A failed tool's page offers to hand its failure to the agent.
        val errorContent = object : np2 {
            override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
                Ui.button(c, { onAskAgent.invoke(toolId, tool?.name ?: toolId, state.value.error ?: "") }, filled = false) {
                    Ui.text(c, "交给智能体处理")
                }
                return Unit
            }
        }
        val topBar = object : mp2 {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(8f, 4f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    Ui.button(c, { onBack.invoke() }, filled = false) { Ui.text(c, "返回") }
                    Ui.text(c, "工具详情", Ui.weight(1f), sizeSp = 20f, bold = true)
                }
                return Unit
            }
        }
        val body = ToolWorkspaceLambda(tool, loaded, manifest, controller, context, onToolAction, toolId, asking, state, errorContent)
        Material.scaffold(c, null, topBar, null, null, 0L, body)
        c.e0(1)
        if (asking.value == true) {
            Ui.alertDialog(
                c, { asking.value = false },
                {
                    Ui.button(c, {
                        asking.value = false
                        controller.uninstall()
                    }) { Ui.text(c, "卸载") }
                },
                { Ui.button(c, { asking.value = false }, filled = false) { Ui.text(c, "取消") } },
                { Ui.text(c, "卸载工具", sizeSp = 20f) },
                { Ui.text(c, "卸载「${tool?.name ?: toolId}」并删除它的文件？") },
            )
        }
        c.r(false)
    }
}

package unnamed

import top.meltador.taixu.ui.navigation.AdbLogcatDestination
import top.meltador.taixu.ui.navigation.AgentDestination
import top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination
import top.meltador.taixu.ui.navigation.AgentSubagentSettingsDestination
import top.meltador.taixu.ui.navigation.AppearanceSettingsDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.BrowserDestination
import top.meltador.taixu.ui.navigation.DistroManagementDestination
import top.meltador.taixu.ui.navigation.FtpSettingsDestination
import top.meltador.taixu.ui.navigation.HomeDestination
import top.meltador.taixu.ui.navigation.LocalLlmDestination
import top.meltador.taixu.ui.navigation.McpSettingsDestination
import top.meltador.taixu.ui.navigation.ModelEditorDestination
import top.meltador.taixu.ui.navigation.ModelProfilesDestination
import top.meltador.taixu.ui.navigation.SettingsDestination
import top.meltador.taixu.ui.navigation.StorageUsageDestination
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination
import top.meltador.taixu.ui.navigation.TerminalDestination
import top.meltador.taixu.ui.navigation.ToolCenterDestination
import top.meltador.taixu.ui.navigation.WorkflowDestination
import top.meltador.taixu.ui.navigation.WorkspaceDestination
import uihost.Effects
import uihost.Spacing
import uihost.Ui

/**
 * The app's navigation: the current destination's title and screen, and the tabs of the offered
 * top-level destinations. It starts at the first offered tab, or at home.
 */
object NavGraphBuilderUtils {
    /** A destination's screen: it composes with the destination and the navigator. */
    fun interface Screen {
        fun compose(destination: Any, navigator: AppNavigator, composer: gr2)
    }

    /** The screens in the build, by destination class. A destination without one is not offered. */
    private val screens: Map<Class<*>, Screen> = mapOf(
        McpSettingsDestination.javaClass to Screen { _, _, c -> McpSettingsScreen.compose(c) },
        AppearanceSettingsDestination.javaClass to Screen { _, nav, c -> AppearanceScreen.compose({ nav.back() }, c) },
        SystemDevSettingsDestination.javaClass to Screen { _, nav, c -> SystemDevScreen.compose({ nav.back() }, c) },
        AgentSubagentSettingsDestination.javaClass to Screen { _, nav, c -> SubagentSettingsScreen.compose(nav, c) },
        AgentEcoSettingsDestination.javaClass to Screen { _, nav, c -> AgentEcoScreen.compose(nav, c) },
        LocalLlmDestination.javaClass to Screen { _, _, c -> LocalLlmScreen.compose(c) },
        HomeDestination::class.java to Screen { _, navigator, c -> HomeScreen.compose(navigator, c) },
        ToolCenterDestination.javaClass to Screen { _, navigator, c -> ToolCenterScreen.compose(navigator, c) },
        TerminalDestination::class.java to Screen { d, nav, c ->
            Screens.terminalScreen(ActionCallback { nav.back() }, (d as TerminalDestination).command, false, null, c as Composer, 0, 12)
        },
        WorkflowDestination::class.java to Screen { d, nav, c ->
            val destination = d as WorkflowDestination
            WorkflowUi.workflowScreen(destination.workflowId, destination.title, destination.params, { nav.back() }, null, c, 0)
        },
        StorageUsageDestination.javaClass to Screen { _, nav, c -> storageScreen({ nav.back() }, c) },
        ModelProfilesDestination.javaClass to Screen { _, nav, c -> ModelProfilesScreen.compose(nav, c) },
        ModelEditorDestination::class.java to Screen { d, nav, c -> ModelProfilesScreen.editor((d as ModelEditorDestination).modelId, nav, c) },
        AgentDestination.javaClass to Screen { _, _, c -> ChatScreen.compose(c) },
        AdbLogcatDestination.javaClass to Screen { _, _, c -> WirelessAdbScreen.compose(c) },
        DistroManagementDestination.javaClass to Screen { _, _, c -> LinuxInstallScreen.compose(c) },
        FtpSettingsDestination.javaClass to Screen { _, _, c -> FtpSettingsScreen.compose(c) },
        WorkspaceDestination.javaClass to Screen { _, nav, c -> WorkspaceScreen.compose(nav, c) },
        BrowserDestination.javaClass to Screen { _, _, c -> BrowserScreen.compose(c) },
    )

    /** The top-level destinations in tab order, with their labels. */
    private val tabs = listOf(
        HomeDestination to "首页",
        WorkspaceDestination to "工作区",
        AgentDestination to "智能体",
        BrowserDestination to "浏览器",
        SettingsDestination to "设置",
    )

    fun isOffered(destination: Any): Boolean = screens.containsKey(destination.javaClass)

    /**
     * The navigation host under the main screen. Requests on [bus] open their destination when it
     * is offered; each request is taken once.
     */
    @JvmStatic
    fun appNavigation(bus: ReplayResetHolder, composer: gr2, changed: Int) {
        val c = composer
        val offeredTabs = tabs.filter { isOffered(it.first) }
        var remembered = c.Q()
        if (remembered === w81.a) {
            remembered = AppNavigator(offeredTabs.firstOrNull()?.first ?: HomeDestination)
            c.n0(remembered)
        }
        val navigator = remembered as AppNavigator
        Effects.launched(c, bus) { _: Any?, cont: Any? ->
            val body: suspend () -> Unit = {
                bus.destinations.collect {
                    if (isOffered(it)) navigator.navigate(it)
                    bus.consumed()
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function1<Any?, Any?>).invoke(cont)
        }
        val scheme = Ui.colors(c)
        val current = navigator.current
        Ui.column(c, Ui.fillMaxSize()) {
            Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(16f, 14f)), align = Ui.centerVertically) {
                Ui.text(c, tabs.firstOrNull { it.first === current }?.second ?: "", sizeSp = 22f, bold = true)
            }
            Ui.box(c, Ui.fillMaxWidth().F(Ui.weight(1f))) {
                val screen = screens[current.javaClass]
                c.e0(current.javaClass.name.hashCode())
                screen?.compose(current, navigator, c)
                c.r(false)
            }
            if (offeredTabs.isNotEmpty()) {
                c.e0(1)
                Ui.row(c, Ui.fillMaxWidth().F(Ui.background(scheme.p)), Spacing(0f, Spacing.AROUND), Ui.centerVertically) {
                    for ((destination, label) in offeredTabs) {
                        val selected = current === destination
                        Ui.button(c, { navigator.select(destination) }, filled = selected) { Ui.text(c, label) }
                    }
                }
                c.r(false)
            }
        }
    }

    /** NavGraphActionLambda's link from [parent] to [child] in the graph [graph]: the graph's routes are not in the first commit. */
    @JvmStatic
    fun addDestinationLink(graph: tt4, writeStarted: cs4<*>, parent: Any, child: Any) {
        NotInFirstCommit("the navigation graph's link from $parent to $child").invoke(graph, writeStarted)
    }
}

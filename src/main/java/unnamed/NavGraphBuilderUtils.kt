/*
 * Maps each navigation destination class to the composable that draws it. It learns the
 * parent-to-child links by running each NavGraphActionLambda case and each
 * NavigationDestinationAction kind on a fresh back stack, then reading the two entries left there.
 * children, link and destinationLink hand out those links, and link and destinationLink give null
 * when the child has no screen in the map. appNavigation keeps one AppNavigator across
 * recompositions and feeds bus requests into it. It then draws an optional title row, the current
 * destination's screen and a tab bar. navigate is the back-stack rule those links use: trim the
 * stack to the parent or push the parent, then push the child and point the selected state at it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import top.meltador.taixu.MainActivity
import top.meltador.taixu.ui.navigation.AboutCommunityDestination
import top.meltador.taixu.ui.navigation.AdbLogcatDestination
import top.meltador.taixu.ui.navigation.AgentDestination
import top.meltador.taixu.ui.navigation.AgentEcoSettingsDestination
import top.meltador.taixu.ui.navigation.AgentSettingsDestination
import top.meltador.taixu.ui.navigation.AgentSkillSettingsDestination
import top.meltador.taixu.ui.navigation.AgentSubagentSettingsDestination
import top.meltador.taixu.ui.navigation.AppearanceSettingsDestination
import top.meltador.taixu.ui.navigation.AppManagementDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.BackStack
import top.meltador.taixu.ui.navigation.BrowserDestination
import top.meltador.taixu.ui.navigation.CodeEditorDestination
import top.meltador.taixu.ui.navigation.DeveloperDestination
import top.meltador.taixu.ui.navigation.DistroManagementDestination
import top.meltador.taixu.ui.navigation.EnvironmentVariableSettingsDestination
import top.meltador.taixu.ui.navigation.FtpSettingsDestination
import top.meltador.taixu.ui.navigation.HomeDestination
import top.meltador.taixu.ui.navigation.LinuxEnvSettingsDestination
import top.meltador.taixu.ui.navigation.LocalLlmDestination
import top.meltador.taixu.ui.navigation.McpSettingsDestination
import top.meltador.taixu.ui.navigation.ModelEditorDestination
import top.meltador.taixu.ui.navigation.ModelProfilesDestination
import top.meltador.taixu.ui.navigation.PermissionGuideDestination
import top.meltador.taixu.ui.navigation.QuickPhrasesDestination
import top.meltador.taixu.ui.navigation.SettingsDestination
import top.meltador.taixu.ui.navigation.SponsorDestination
import top.meltador.taixu.ui.navigation.SshSettingsDestination
import top.meltador.taixu.ui.navigation.StorageMountSettingsDestination
import top.meltador.taixu.ui.navigation.StatsDestination
import top.meltador.taixu.ui.navigation.StorageUsageDestination
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination
import top.meltador.taixu.ui.navigation.TerminalDestination
import top.meltador.taixu.ui.navigation.ToolCenterDestination
import top.meltador.taixu.ui.navigation.ToolDetailDestination
import top.meltador.taixu.ui.navigation.WorkflowDestination
import top.meltador.taixu.ui.navigation.WorkshopScriptEditorDestination
import top.meltador.taixu.ui.navigation.WorkshopSettingsDestination
import top.meltador.taixu.ui.navigation.WorkshopSigningSettingsDestination
import top.meltador.taixu.ui.navigation.WorkspaceDestination
import top.meltador.taixu.ui.navigation.WorkspaceExplorerDestination
import uihost.Effects
import uihost.HostState
import uihost.Spacing
import uihost.Ui

/**
 * The app's navigation: the graph of parent-to-child links (NavGraphActionLambda's cases), the
 * screen that draws each destination, and the tabs of the offered top-level destinations. A link
 * opens its child above its parent on the back stack, so back goes to the parent.
 */
object NavGraphBuilderUtils {
    /** A destination's screen: it composes with the destination and the navigator. */
    fun interface Screen {
        /**
         * Implemented by the lambdas in screens. The destination argument lets a screen read a
         * data destination's fields, as the casts to ToolDetailDestination or WorkflowDestination
         * do; object destinations ignore it.
         */
        fun compose(destination: Any, navigator: AppNavigator, composer: gr2)
    }

    /** The screens in the build, by destination class. A destination without one is not offered. */
    private val screens: Map<Class<*>, Screen> = mapOf(
        SettingsDestination.javaClass to Screen { _, nav, c -> SettingsHub.settings(nav, c) },
        AgentEcoSettingsDestination.javaClass to Screen { _, nav, c -> AgentEcoScreen.compose(nav, c) },
        LinuxEnvSettingsDestination.javaClass to Screen { _, nav, c -> SettingsHub.linuxEnvironment(nav, c) },
        AppearanceSettingsDestination.javaClass to Screen { _, nav, c -> AppearanceScreen.compose(nav, c) },
        SystemDevSettingsDestination.javaClass to Screen { _, nav, c -> SettingsHub.systemDev(nav, c) },
        DeveloperDestination.javaClass to Screen { _, nav, c -> DeveloperConsoleScreen.compose({ nav.back() }, c) },
        PermissionGuideDestination.javaClass to Screen { _, nav, c -> ComposeHelpers.PermissionGuideSection(SettingsHub.back(nav), po4.e, c, 0) },
        AboutCommunityDestination.javaClass to Screen { _, nav, c -> SettingsHub.about(nav, c) },
        SponsorDestination.javaClass to Screen { _, nav, c -> SettingsPageKt.DonationSection(SettingsHub.back(nav), null, c, 0) },
        EnvironmentVariableSettingsDestination.javaClass to Screen { _, nav, c ->
            SettingsPageKt.EnvironmentVariableList(SettingsHub.back(nav), SettingsHub.viewModel(c), c, 0)
        },
        McpSettingsDestination.javaClass to Screen { _, _, c -> McpSettingsScreen.compose(c) },
        AgentSubagentSettingsDestination.javaClass to Screen { _, nav, c -> SubagentSettingsScreen.compose(nav, c) },
        AgentSettingsDestination.javaClass to Screen { _, nav, c -> AgentSettingsScreen.compose(nav, c) },
        AgentSkillSettingsDestination.javaClass to Screen { _, nav, c -> AgentSkillsScreen.compose(nav, c) },
        QuickPhrasesDestination.javaClass to Screen { _, nav, c ->
            ComposeHelpers.PhraseLibraryScreen(SettingsHub.back(nav), ViewModelProvider.create(e94.a(c).viewModelStore, ml2.H(e94.a(c)))[QuickPhraseViewModel::class], c, 0)
        },
        StatsDestination.javaClass to Screen { _, nav, c -> StatsScreen.compose(nav, c) },
        LocalLlmDestination.javaClass to Screen { _, _, c -> LocalLlmScreen.compose(c) },
        HomeDestination::class.java to Screen { _, navigator, c -> HomeScreen.compose(navigator, c) },
        ToolCenterDestination.javaClass to Screen { _, navigator, c -> ToolCenterScreen.compose(navigator, c) },
        ToolDetailDestination::class.java to Screen { d, nav, c -> ToolDetailScreen.entry(d as ToolDetailDestination, nav, c) },
        TerminalDestination::class.java to Screen { d, nav, c ->
            Screens.terminalScreen(ActionCallback { nav.back() }, (d as TerminalDestination).command, false, null, c as Composer, 0, 12)
        },
        WorkflowDestination::class.java to Screen { d, nav, c ->
            val destination = d as WorkflowDestination
            // The project name, title and params come from the destination instance. Any number of
            // WorkflowDestination values with different fields share this one entry, because the
            // map is keyed by class.
            WorkflowUi.workflowScreen(destination.projectName, destination.title, destination.params, { nav.back() }, null, c, 0)
        },
        StorageUsageDestination.javaClass to Screen { _, nav, c -> storageScreen({ nav.back() }, c) },
        ModelProfilesDestination.javaClass to Screen { _, nav, c -> ModelProfilesScreen.compose(nav, c) },
        ModelEditorDestination::class.java to Screen { d, nav, c -> ModelProfilesScreen.editor((d as ModelEditorDestination).modelId, nav, c) },
        AgentDestination.javaClass to Screen { _, nav, c -> ChatScreen.compose(nav.agentDraft, c) },
        AdbLogcatDestination.javaClass to Screen { _, _, c -> WirelessAdbScreen.compose(c) },
        DistroManagementDestination.javaClass to Screen { _, _, c -> LinuxInstallScreen.compose(c) },
        FtpSettingsDestination.javaClass to Screen { _, _, c -> FtpSettingsScreen.compose(c) },
        AppManagementDestination.javaClass to Screen { _, nav, c -> AppManagementScreen.compose(nav, c) },
        StorageMountSettingsDestination.javaClass to Screen { _, nav, c -> StorageMountScreen.compose(nav, c) },
        SshSettingsDestination.javaClass to Screen { _, nav, c -> AppUtilities.sshServerScreen(Callback { nav.back() }, null, c as UiComposer, 0) },
        WorkspaceDestination.javaClass to Screen { _, nav, c -> WorkspaceScreen.compose(nav, c) },
        WorkspaceExplorerDestination::class.java to Screen { d, nav, c ->
            UiContentLambda(d, NavHostController(nav), NavHostController(nav), nav.selected, 19).invoke(c, 0)
        },
        WorkshopSettingsDestination.javaClass to Screen { _, nav, c -> WorkshopScreen.compose(nav, c) },
        WorkshopSigningSettingsDestination.javaClass to Screen { _, nav, c -> AccountScreens.showAccountScreen({ nav.back() }, null, c, 0) },
        CodeEditorDestination::class.java to Screen { d, nav, c -> ComposeScreenLambda(d, nav, nav.selected, 20).invoke(c, 0) },
        WorkshopScriptEditorDestination::class.java to Screen { d, nav, c -> ComposeScreenLambda(d, nav, nav.selected, 18).invoke(c, 0) },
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

    /** The tabs whose screen draws its own top bar with the title. */
    private val titledTabs = setOf<Any>(SettingsDestination)

    /** How many links NavGraphActionLambda holds (its cases 0 to 29). */
    private const val LINKS = 30

    /**
     * The graph's links, parent to child, by NavGraphActionLambda's case: what each case does to an
     * empty back stack.
     */
    @JvmStatic
    val links: List<Pair<Any, Any>> by lazy {
        (0 until LINKS).map { case ->
            val stack = BackStack()
            // Runs on the first read of links, against a throwaway stack and state, so whatever
            // the case pushes is recorded without touching the real navigator.
            NavGraphActionLambda(stack, HostState<Any?>(null), case).invoke()
            // stack[0] is read as the parent and stack[1] as the child. This matches navigate on
            // an empty stack: the missing parent is added first, then the child.
            stack[0] to stack[1]
        }
    }

    /** The cases of the links from [parent], in the graph's order. */
    @JvmStatic
    fun children(parent: Any): List<Int> = links.indices.filter { links[it].first == parent }

    /** The link of [case] on [navigator]'s back stack, or null when its child is not offered. */
    @JvmStatic
    fun link(navigator: AppNavigator, case: Int): xo2? =
        if (isOffered(links[case].second)) NavGraphActionLambda(navigator.backStack, navigator.selected, case) else null

    /** NavigationDestinationAction's links by kind (0 to 3), learnt as the graph's are. */
    private val destinationLinks: List<Pair<Any, Any>> by lazy {
        (0..3).map { kind ->
            val stack = BackStack()
            // The same replay as links, over the four kinds 0 to 3. A kind outside that range has
            // no entry, so destinationLink with such a kind throws IndexOutOfBoundsException on
            // the list lookup.
            NavigationDestinationAction(stack, HostState<Any?>(null), kind).invoke()
            stack[0] to stack[1]
        }
    }

    /** NavigationDestinationAction's link [kind] on [navigator]'s back stack, or null when its child is not offered. */
    @JvmStatic
    fun destinationLink(navigator: AppNavigator, kind: Int): xo2? =
        if (isOffered(destinationLinks[kind].second)) NavigationDestinationAction(navigator.backStack, navigator.selected, kind) else null

    /**
     * Looks up the runtime class, so it covers object destinations keyed by javaClass and data
     * destinations keyed by ::class.java alike. Any instance of a listed data class counts as
     * offered, whatever its fields.
     */
    fun isOffered(destination: Any): Boolean = screens.containsKey(destination.javaClass)

    /**
     * The navigation host under the main screen. Requests on [bus] open their destination when it
     * is offered; each request is taken once.
     */
    @JvmStatic
    fun appNavigation(bus: ReplayResetHolder, composer: gr2, changed: Int) {
        val c = composer
        // Tabs whose destination has no screen are dropped here, so both the start destination and
        // the tab bar use only offered tabs.
        val offeredTabs = tabs.filter { isOffered(it.first) }
        // When c.Q() yields w81.a, a new AppNavigator is built and passed to c.n0. Otherwise the
        // value already read is reused, so the back stack survives recomposition.
        var remembered = c.Q()
        if (remembered === w81.a) {
            // Starts on the first offered tab. With no tab offered, HomeDestination is used
            // anyway, and the box below then draws nothing.
            remembered = AppNavigator(offeredTabs.firstOrNull()?.first ?: HomeDestination)
            c.n0(remembered)
        }
        val navigator = remembered as AppNavigator
        (c.k(ak.b) as? MainActivity)?.navigator = navigator
        Effects.launched(c, bus) { _: Any?, cont: Any? ->
            val body: suspend () -> Unit = {
                bus.destinations.collect {
                    // A request for a destination without a screen is ignored rather than opened.
                    if (isOffered(it)) navigator.navigate(it)
                    // Called after every request, offered or not, so each request is consumed
                    // exactly once.
                    bus.consumed()
                }
            }
            // On the JVM, a suspend lambda with no parameters is also a Function1 that takes the
            // continuation. This cast starts body with cont as that continuation.
            @Suppress("UNCHECKED_CAST")
            (body as Function1<Any?, Any?>).invoke(cont)
        }
        val scheme = Ui.colors(c)
        val current = navigator.current
        Ui.column(c, Ui.fillMaxSize()) {
            // Matched by identity against the full tabs list. A title row appears only when the
            // current destination is one of the tab objects and is not in titledTabs, which draw
            // their own title.
            val title = tabs.firstOrNull { it.first === current && it.first !in titledTabs }
            // The branch is wrapped in c.e0 and c.r(false), with key 1 when a title is shown and
            // key 2 when it is not.
            c.e0(if (title != null) 1 else 2)
            if (title != null) {
                Ui.row(c, Ui.fillMaxWidth().F(Ui.padding(16f, 14f)), align = Ui.centerVertically) {
                    Ui.text(c, title.second, sizeSp = 22f, bold = true)
                }
            }
            c.r(false)
            Ui.box(c, Ui.fillMaxWidth().F(Ui.weight(1f))) {
                // A current destination without an entry gives null, so nothing is composed in the
                // box and it stays empty.
                val screen = screens[current.javaClass]
                // The key is the class name's hash: a move to another destination class changes
                // it, while two instances of one class share it.
                c.e0(current.javaClass.name.hashCode())
                screen?.compose(current, navigator, c)
                c.r(false)
            }
            // With no offered tabs, the whole tab bar is skipped.
            if (offeredTabs.isNotEmpty()) {
                c.e0(1)
                Ui.row(c, Ui.fillMaxWidth().F(Ui.background(scheme.p)), Spacing(0f, Spacing.AROUND), Ui.centerVertically) {
                    for ((destination, label) in offeredTabs) {
                        // Compared by identity with navigator.tab, so only the tab whose object
                        // the navigator holds is drawn filled.
                        val selected = navigator.tab === destination
                        Ui.button(c, { navigator.select(destination) }, filled = selected) { Ui.text(c, label) }
                    }
                }
                c.r(false)
            }
        }
    }

    /**
     * Opens [child] from [parent] on [backStack]: the destinations above [parent] are dropped (it is
     * added when it is not there) and [child] goes on top; [selected] follows to [child].
     */
    @JvmStatic
    fun navigate(backStack: MutableList<Any>, selected: MutableState<*>, parent: Any, child: Any) {
        // lastIndexOf picks the topmost copy of parent, so everything below it, earlier copies
        // included, is kept.
        val at = backStack.lastIndexOf(parent)
        // Example: stack [Home, Settings, Stats], parent Settings, child Appearance. at is 1,
        // Stats is removed, and Appearance is added, giving [Home, Settings, Appearance]. From
        // [Home], where Settings is absent, the result is [Home, Settings, Appearance].
        if (at < 0) {
            backStack.add(parent)
        } else {
            while (backStack.size > at + 1) backStack.removeAt(backStack.size - 1)
        }
        backStack.add(child)
        // Written after the stack change, so when the call returns, selected holds the same child
        // that is on top of the stack.
        @Suppress("UNCHECKED_CAST")
        (selected as MutableState<Any?>).value = child
    }

    /** NavGraphActionLambda's link from [parent] to [child] on the back stack [graph], with the shown destination [selected]. */
    @JvmStatic
    fun addDestinationLink(graph: tt4, selected: MutableState<*>, parent: Any, child: Any) {
        // graph must be a SettingsState for this cast; any other tt4 throws ClassCastException.
        // SettingsState is then used directly as the mutable back stack.
        navigate(graph as SettingsState, selected, parent, child)
    }
}

package unnamed

import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.HomeDestination
import uihost.Effects

/**
 * The Home dashboard (HomeDestination): the Home view model's states, followed as compose state,
 * laid out by HomeScreenContent's scrolling column. Its ways out are links on [navigator] when their
 * destination is offered.
 */
object HomeScreen {
    @JvmStatic
    fun compose(navigator: AppNavigator, composer: gr2) {
        val c = composer
        val owner = e94.a(c) ?: return
        val model = oy2.S(lx5.a.b(BrowserViewModel::class.java), owner, ml2.P(ml2.H(owner), c), ml2.G(owner), c) as BrowserViewModel
        val report = Effects.collect(c, model.doctorReportState, model.doctorReportState.value)
        val status = Effects.collect(c, model.runtimeStatus, model.runtimeStatus.value)
        val info = Effects.collect(c, model.systemInfo, model.systemInfo.value)
        val distros = Effects.collect(c, model.distros, model.distros.value)
        val distroName = Effects.collect(c, model.distroName, model.distroName.value)
        val webChatEnabled = Effects.collect(c, model.webChatEnabled, model.webChatEnabled.value)
        val details = Effects.collect(c, model.deviceDetails, model.deviceDetails.value)
        val webChat = Effects.collect(c, model.webChat, model.webChat.value)
        val repairing = Effects.collect(c, model.doctor.repairing, model.doctor.repairing.value)
        val checking = Effects.collect(c, model.busyState, model.busyState.value)
        val progress = Effects.collect(c, model.doctor.progress, model.doctor.progress.value)
        // Home's links: the page a card names opens above Home; the tools (NavGraphActionLambda's case 16) and the
        // keep-alive guide under system and development (NavigationDestinationAction's kind 0)
        val open = object : ArgCallback {
            override fun invoke(destination: Any?): Any? {
                if (destination != null && NavGraphBuilderUtils.isOffered(destination)) {
                    NavGraphBuilderUtils.navigate(navigator.backStack, navigator.selected, HomeDestination, destination)
                }
                return Unit
            }
        }
        val openTools = object : ActionCallback {
            override fun invoke(): Any? = NavGraphBuilderUtils.link(navigator, 16)?.invoke()
        }
        val guide = NavGraphBuilderUtils.destinationLink(navigator, 0)
        val openPermissionGuide = object : ActionCallback {
            override fun invoke(): Any? = guide?.invoke()
        }
        HomeScreenContent(
            false, model, openTools, open, report, openPermissionGuide, openPermissionGuide, status, info, distros, distroName,
            webChatEnabled, details, webChat, repairing, checking, progress,
        ).invoke(Padding(0f, 0f, 0f, 0f), c, 0)
    }
}

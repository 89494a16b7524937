package unnamed

import android.app.Activity
import android.content.Context
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.AboutCommunityDestination
import top.meltador.taixu.ui.navigation.AppNavigator
import top.meltador.taixu.ui.navigation.LinuxEnvSettingsDestination
import top.meltador.taixu.ui.navigation.SettingsDestination
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination
import uihost.Effects

/**
 * The settings pages that SettingsPageKt draws, as the navigation opens them: each page's callbacks are the graph's
 * links from it (NavGraphActionLambda's, and NavigationDestinationAction's where the graph has none), in their order;
 * a link whose page is not in the build is left out (null).
 */
object SettingsHub {
    /** The settings hub's view model (ComponentProvider's case 52, one for the app). */
    fun viewModel(c: gr2): ChatViewModel =
        ((c.k(ak.b) as Context).applicationContext as TaiXuApplication).component.viewModelHolder.get() as ChatViewModel

    /** A page's way back: the navigator's back, to the link's parent. */
    fun back(navigator: AppNavigator): xo2 = SettingsParts.xo { navigator.back() }

    private fun links(navigator: AppNavigator, parent: Any, count: Int): List<xo2?> {
        val links = NavGraphBuilderUtils.children(parent).map { NavGraphBuilderUtils.link(navigator, it) }
        return List(count) { links.getOrNull(it) }
    }

    /** The hub (SettingsDestination): ThemeModeRow with the five pages the graph links it to; [ThemeLambda] opens the sponsor page. */
    fun settings(navigator: AppNavigator, c: gr2) {
        val vm = viewModel(c)
        Effects.launched(c, vm) { _: Any?, _: Any? ->
            vm.refreshServices()
            Unit
        }
        val onSelect = object : ip2 {
            override fun invoke(p1: Any?): Any? {
                val case = NavGraphBuilderUtils.links.indexOfFirst { it.second == p1 }
                if (case >= 0) NavGraphBuilderUtils.link(navigator, case)?.invoke()
                return Unit
            }
        }
        val a = links(navigator, SettingsDestination, 5)
        SettingsPageKt.ThemeModeRow(onSelect, a[0], a[1], a[2], a[3], a[4], vm, c, 0)
    }

    /** The Linux environment (LinuxEnvSettingsDestination): PhantomProcessSection with its seven pages. */
    fun linuxEnvironment(navigator: AppNavigator, c: gr2) {
        val vm = viewModel(c)
        Effects.launched(c, vm) { _: Any?, _: Any? ->
            vm.refreshServices()
            Unit
        }
        val a = links(navigator, LinuxEnvSettingsDestination, 7)
        SettingsPageKt.PhantomProcessSection(back(navigator), a[0], a[1], a[2], a[3], a[4], a[5], a[6], vm, c, 0)
    }

    /**
     * System and development (SystemDevSettingsDestination): SupportSection with the developer console, wireless
     * debugging and logcat, custom iteration and the keep-alive guide (NavigationDestinationAction's kind 0).
     */
    fun systemDev(navigator: AppNavigator, c: gr2) {
        val a = links(navigator, SystemDevSettingsDestination, 3)
        val guide = NavGraphBuilderUtils.destinationLink(navigator, 0)
        SettingsPageKt.SupportSection(back(navigator), a[0], a[1], a[2], guide, viewModel(c), c, 0)
    }

    /** About and community (AboutCommunityDestination): UpdateSection with the sponsor page; a downloaded update is installed here. */
    fun about(navigator: AppNavigator, c: gr2) {
        val vm = viewModel(c)
        val activity = c.k(ak.b) as Activity
        Effects.launched(c, vm) { _: Any?, cont: Any? ->
            val body: suspend () -> Unit = {
                vm.installRequest.collect { apk ->
                    if (apk != null) {
                        vm.installRequest.value = null
                        (activity.application as TaiXuApplication).appUpdateManager.install(activity, apk)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function1<Any?, Any?>).invoke(cont)
        }
        SettingsPageKt.UpdateSection(back(navigator), links(navigator, AboutCommunityDestination, 1)[0], vm, c, 0)
    }
}

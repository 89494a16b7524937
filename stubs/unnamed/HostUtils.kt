package unnamed

import uihost.Spacing
import uihost.Ui

/** The app's ComposableSingletons content under a renamed holder (UI host): the doctor's repair button label. */
object HostUtils {
    // requestFocus(node): the host's text field takes the focus
    @JvmStatic
    fun requestFocus(node: ClipboardHost) {
        node.node.view.requestFocus()
    }

    // the repair button's content: the wrench and the label
    @JvmField
    val REPAIR_BUTTON_CONTENT: np2 = object : np2 {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            val c = composer as gr2
            Ui.row(c, po4.e, Spacing(6f, Spacing.START), Ui.centerVertically) {
                AppRefresh.icon(RefreshKind.Wrench, Sizes.size(po4.e, 16f), Ui.colors(c).b, c, 0, 0)
                Ui.text(c, "一键修复", sizeSp = 14f)
            }
            return kotlin.Unit
        }
    }

    // NavigationActions: opens [destination] under [parent] on the back stack, with the shown destination's [state]
    // (NavGraphBuilderUtils.addDestinationLink under another name)
    @JvmStatic
    fun navigate(backStack: SettingsState, state: cs4<*>, parent: Any, destination: Any): Any? {
        NavGraphBuilderUtils.navigate(backStack, state, parent, destination)
        return Unit
    }

    // ScreenContent kind 6: a destination's content hosted on the back stack [backStack], in a group of its own per destination
    @JvmStatic
    fun destinationHost(backStack: SettingsState?, destination: Any, content: ContentFunction, composer: Composer, changed: Int) {
        composer.startReplaceGroup(destination.hashCode())
        content.invoke(composer, 0)
        composer.end(false)
    }
}

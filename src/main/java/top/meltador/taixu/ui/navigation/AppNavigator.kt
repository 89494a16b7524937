package top.meltador.taixu.ui.navigation

import uihost.HostState
import unnamed.SettingsState
import unnamed.cs4
import unnamed.tt4

/**
 * The app's back stack: the destinations opened, the shown one last. The first commit passes it as
 * tt4 (NavGraphActionLambda) and as SettingsState (NavigationActions, NavigationDestinationAction).
 */
class BackStack() : ArrayList<Any>(), tt4, SettingsState {
    constructor(start: Any) : this() {
        add(start)
    }
}

/** The app's navigation state: the back stack and the destination shown, which the UI follows. */
class AppNavigator(start: Any) : unnamed.Navigator {
    val backStack = BackStack(start)

    /** The destination shown (the back stack's last), in snapshot state; the links set it as they open a page. */
    val selected: cs4<Any?> = HostState(start)

    val current: Any get() = selected.value ?: backStack.last()

    /** A text handed to the agent's page (a tool's failure), which its chat input takes when the page shows. */
    val agentDraft = HostState<Any?>(null)

    /** The top-level destination the shown page is under (the tab that stays selected). */
    val tab: Any get() = backStack.first()

    /** Opens [destination] above the current one (the navigation bus's requests). */
    fun navigate(destination: Any) {
        backStack.add(destination)
        selected.value = destination
    }

    /** Opens a top-level destination, dropping the stack above it. */
    fun select(destination: Any) {
        backStack.clear()
        navigate(destination)
    }

    /** Goes back to the destination below the current one: a link's parent; the last one stays. */
    override fun back() {
        if (backStack.size > 1) {
            backStack.removeAt(backStack.size - 1)
            selected.value = backStack.last()
        }
    }
}

package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState

// The names StateFlowCollector's kinds read.

/** Kinds 0 and 2: a text input's view and its input method manager. */
interface ComposeHolder {
    val view: Any?

    fun inputManager(): InputMethodManager

    fun inputMethodManager(): InputMethodManager = inputManager()
}

/** Kind 2: the holder of a text input's [params]. */
interface InputHolder {
    val params: ComposeHolder
}

/** Kind 1: what is told that its parameters changed (StateFlowCollector imports it as ActionParams, the build's kotlin-reflect visitor). */
interface ParamsListener {
    fun notifyChanged()
}

/** Kind 6: the toggle set from the flags (StateFlowCollector imports it as ToggleState, a name LambdaDispatcher2 gives its switch's state). */
typealias FlagToggle = MutableState<Boolean>

/** Kind 7: the terminal's view model, whose size waiting for a session ([TerminalViewModel.pendingSwitch]) is applied once. */
typealias SessionViewModel = TerminalViewModel

/** Kind 10: the HUD window's lifecycle events. */
typealias LifecycleEvent = androidx.lifecycle.Lifecycle.Event

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Stand-in for the renamed state object SwitchFunction kind 6 restores from its saved list (the
 * first commit names it ChatState, a name the build gives another class): its [actions] and [thresholds].
 */
class RestoredThresholdState {
    @JvmField val actions: MutableState<Any?> = mutableStateOf(emptyList<ActionSource>())
    @JvmField val thresholds: MutableState<Any?> = mutableStateOf(null)
}

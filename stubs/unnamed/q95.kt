package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/** Stand-in for Compose's MutableFloatState under its obfuscated name (UI host). */
open class q95(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    var floatValue: Float
        get() = state.floatValue
        set(v) {
            state.floatValue = v
        }
}

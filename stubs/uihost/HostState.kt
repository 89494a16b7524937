package uihost

import androidx.compose.runtime.mutableStateOf
import unnamed.MutableValue
import unnamed.cs4

/**
 * The host's state object: a snapshot state of the Compose runtime under every name the decompiled
 * code casts state to (MutableState, cs4, ta7, ...).
 */
class HostState<T>(initial: T) : cs4<T>, MutableValue<T>, unnamed.ObservedState<T> {
    private val state = mutableStateOf(initial)
    override var value: T
        get() = state.value
        set(v) {
            state.value = v
        }

    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
}

package unnamed

import uihost.HostState

/** Stand-in for Compose's TextFieldState under its obfuscated name (UI host): the field's text, a snapshot state. */
class rs7(initial: String) {
    private val state = HostState(initial)

    var text: String
        get() = state.value
        set(value) {
            state.value = value
        }
}

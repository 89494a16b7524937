package unnamed

import androidx.compose.runtime.MutableState

/**
 * An installed sandbox as SandboxListContent lists it: the installed distro [name], [current] when
 * it is the one in use.
 */
data class SandboxInfo(val name: String, val current: Boolean) {
    companion object {
        /** The action the list's header button asks for: read the installed sandboxes again. */
        @JvmField val REFRESH = Any()
    }
}

/** Kind 23: the sandbox list's header button asks for the list to be read again ([SandboxInfo.REFRESH] in [state]). */
class ClickActions(private val kind: Int, private val state: MutableState<Any?>) : Callback {
    override fun invoke(): Any? {
        if (kind != 23) throw IllegalArgumentException("ClickActions kind $kind")
        state.value = SandboxInfo.REFRESH
        return Unit
    }
}

/** Kind 0: a sandbox row's tap asks for its removal ([sandbox] in [state], which the page confirms). */
class SandboxItemActions(private val sandbox: SandboxInfo, private val state: MutableState<Any?>, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        if (kind != 0) throw IllegalArgumentException("SandboxItemActions kind $kind")
        state.value = sandbox
        return Unit
    }
}

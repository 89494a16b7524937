package unnamed

/**
 * Stand-in for Compose runtime's composer internals under a renamed name (UI host): what
 * ViewActionTask's kind 5 swaps while it applies moved content. The host moves no content, so
 * applying fails through NotInFirstCommit.
 */
class CompositionHost {
    val scopeTracker = ScopeTracker()
    var currentState: PreviousState? = null
    var pendingOffsets: Any? = null
    var observers: Any? = null

    fun applyChanges(target: Any?, payload: Any?, anchor: Any?, insert: Boolean) {
        NotInFirstCommit("the composer's moved content").invoke()
    }
}

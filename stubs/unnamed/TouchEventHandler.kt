package unnamed

/** Stand-in for Compose foundation's HoverableNode under a renamed name: it reports hovers to its [channel]. */
class TouchEventHandler : ro4() {
    var channel: EventBus2? = null

    // tryEmitExit: the host reports no hover, so none is pending
    fun cancelPending() {
    }
}

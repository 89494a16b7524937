package unnamed

/** Stand-in for navigationevent's NavigationEventHandler under a renamed name. */
interface BackEventHandler {
    fun remove()
}

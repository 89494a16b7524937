package unnamed

/** Stand-in for navigationevent's NavigationEventState under a renamed name: the one handler registered on it. */
interface NavigationStateHolder {
    var handler: BackEventHandler?
}

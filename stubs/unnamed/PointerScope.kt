package unnamed

/** Compose UI's AwaitPointerEventScope under the name ConnectionMonitor reads it by: the host's [CoroutineScopeRef]. */
typealias PointerScope = CoroutineScopeRef

/** Compose's PointerEventPass under the name ConnectionMonitor reads it by: the host's [PointerPass]. */
typealias EventPass = PointerPass

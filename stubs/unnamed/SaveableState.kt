package unnamed

/** Stand-in for Compose's rememberSaveable under a renamed holder (UI host), and R8's Rect copy beside it. */
object SaveableState {
    // rememberSaveable(inputs, init)
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<Any?>, composer: UiComposer, changed: Int): Any? =
        ar2.L(inputs, init, composer, changed)

    // toRect(): the host's bounds are already a Bounds (see ComposeHelpers.boundsOf)
    @JvmStatic
    fun toRect(rect: Any?): Bounds = rect as Bounds
}

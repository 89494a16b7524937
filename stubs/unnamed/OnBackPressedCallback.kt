package unnamed

/**
 * Stand-in for androidx.activity's OnBackPressedCallback (an Android library the registries do not serve): a back
 * gesture's handler, enabled or not. The UI host registers none.
 */
abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    abstract fun handleOnBackPressed()

    open fun handleOnBackStarted(backEvent: BackEvent) {}

    open fun handleOnBackProgressed(backEvent: BackEvent) {}

    open fun handleOnBackCancelled() {}
}

/** Stand-in for androidx.activity's BackEventCompat: where the touch is, how far the gesture has gone (0..1), and from which edge. */
class BackEvent(val touchX: Float, val touchY: Float, val progress: Float, val swipeEdge: Int)

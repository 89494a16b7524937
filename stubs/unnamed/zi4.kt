package unnamed

import uihost.Bias
import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Box measure policy under its obfuscated name (UI host). */
class zi4(alignment: Bias) : LayoutPolicy(true, false, Spacing(0f, Spacing.START), alignment) {
    // The intrinsic sizes of a LayoutNode's children (minIntrinsicWidth d, minIntrinsicHeight a, maxIntrinsicWidth e,
    // maxIntrinsicHeight c): never reached, the host makes no LayoutNode objects (see g50).
    fun d(coordinator: dx4?, children: List<*>, size: Int): Int = throw UnsupportedOperationException("the UI host makes no LayoutNode objects")

    fun a(coordinator: dx4?, children: List<*>, size: Int): Int = throw UnsupportedOperationException("the UI host makes no LayoutNode objects")

    fun e(coordinator: dx4?, children: List<*>, size: Int): Int = throw UnsupportedOperationException("the UI host makes no LayoutNode objects")

    fun c(coordinator: dx4?, children: List<*>, size: Int): Int = throw UnsupportedOperationException("the UI host makes no LayoutNode objects")
}

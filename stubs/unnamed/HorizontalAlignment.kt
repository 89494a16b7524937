package unnamed

import uihost.Bias

/** Stand-in for Compose's Alignment.Horizontal under a renamed name (UI host): a bias -1..1. */
open class HorizontalAlignment(bias: Float) : Bias(bias, -1f), SurfaceValue {
    override val elevation: Float get() = horizontal
}

package unnamed

import uihost.Bias

/** Stand-in for Compose's Alignment.Vertical under a renamed name (UI host): a bias -1..1. */
open class VerticalAlignment(bias: Float) : Bias(-1f, bias)

package unnamed

import uihost.Bias

/** Stand-in for Compose UI's Alignment under its obfuscated name (UI host): biases -1..1. */
open class ah(horizontal: Float, vertical: Float) : Bias(horizontal, vertical)

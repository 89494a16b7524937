package unnamed

import uihost.Bias

/** Stand-in for Compose's two-way Alignment under its obfuscated name (UI host): biases -1..1. */
class la0(horizontal: Float, vertical: Float) : Bias(horizontal, vertical), BoxAlignment

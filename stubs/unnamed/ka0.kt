package unnamed

import uihost.Bias

/** Stand-in for Compose's vertical Alignment under its obfuscated name (UI host): a bias -1..1. */
class ka0(vertical: Float) : VerticalAlignment(vertical), AlignmentKey, RowAlignment

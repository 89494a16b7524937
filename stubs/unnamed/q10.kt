package unnamed

import uihost.Spacing

/** Stand-in for Arrangement.spacedBy (SpacedAligned) under its obfuscated name (UI host): [space] dp between children. */
open class q10(space: Float, val rtlMirror: Boolean, val alignment: Any?) : n10(space, Spacing.START)

package unnamed

import uihost.Spacing

/** Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under a renamed name (UI host): a gap in dp. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : Spacing(space, Spacing.START)

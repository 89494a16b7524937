package unnamed

import uihost.Spacing

/** Stand-in for Arrangement.spacedBy(dp) under a renamed name (UI host). */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: AlignmentFunction) : Spacing(space, Spacing.START)

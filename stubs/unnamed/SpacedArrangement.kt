package unnamed

/** Stand-in for Compose's Arrangement.spacedBy (SpacedAligned) under a renamed name (UI host): [q10] under a further name. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : q10(space, rtlMirror, alignment)

package unnamed

/** Stand-in for a Material elevation set under a renamed name: the focused elevation in dp. */
class ElevationSpec(@JvmField val focusedElevation: Float)

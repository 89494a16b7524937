package unnamed

/** Stand-in for Compose foundation's PressInteraction.Press under a renamed name: where it was pressed (x and y as float bits). */
class PressedState(@JvmField val pressPosition: Long) : ElevationInteraction

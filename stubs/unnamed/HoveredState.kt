package unnamed

/** Stand-in for Compose foundation's HoverInteraction.Enter under a renamed name. */
class HoveredState : ElevationInteraction

package unnamed

/** Stand-in for Compose foundation's FocusInteraction.Focus under a renamed name. */
class FocusedState : ElevationInteraction

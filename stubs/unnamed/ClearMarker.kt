package unnamed

/** Stand-in for Compose foundation's PressInteraction.Cancel under a renamed name: press [item] was cancelled. */
class ClearMarker(@JvmField val item: PressedState) : InteractionEvent

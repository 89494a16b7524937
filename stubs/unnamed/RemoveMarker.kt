package unnamed

/** Stand-in for Compose foundation's PressInteraction.Release under a renamed name: the end of press [item]. */
class RemoveMarker(@JvmField val item: PressedState) : InteractionEvent

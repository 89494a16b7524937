package unnamed

/** Stand-in for Compose foundation's FocusInteraction.Unfocus under a renamed name: the end of focus [item]. */
class ChangeEvent(@JvmField val item: FocusedState) : InteractionEvent

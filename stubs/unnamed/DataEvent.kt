package unnamed

/** Stand-in for Compose foundation's HoverInteraction.Exit under a renamed name: the end of hover [item]. */
class DataEvent(@JvmField val item: HoveredState) : InteractionEvent

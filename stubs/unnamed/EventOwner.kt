package unnamed

/** Stand-in for Compose foundation's AbstractClickableNode under a renamed name: the interaction source its presses go to. */
class EventOwner(@JvmField var eventBus: EventBus2?)

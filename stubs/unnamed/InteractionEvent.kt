package unnamed

/** Stand-in for Compose foundation's Interaction (press, hover, focus, ...) under a renamed name. */
interface InteractionEvent

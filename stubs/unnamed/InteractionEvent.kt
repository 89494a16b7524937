package unnamed

/** Compose's Interaction (press, focus, drag) under a renamed name (UI host). */
interface InteractionEvent

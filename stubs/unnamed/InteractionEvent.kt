package unnamed

/** Stand-in for Compose foundation's Interaction under a renamed name (UI host): a press, focus or drag event. */
interface InteractionEvent

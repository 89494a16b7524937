package unnamed

/** Stand-in for the Compose foundation interactions (press, focus, hover) a Material elevation follows, under a renamed name. */
interface ElevationInteraction : InteractionEvent

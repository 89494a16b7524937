package unnamed

/** Stand-in for Compose foundation's MutableInteractionSource under a renamed name. */
interface EventChannel

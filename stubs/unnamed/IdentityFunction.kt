package unnamed

/** Stand-in for Compose foundation's PlatformMagnifierFactory under a renamed name. */
interface IdentityFunction

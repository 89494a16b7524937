package unnamed

/** Stand-in for Compose foundation's scrolling layout node under a renamed name (UI host): its scroll state and whether it scrolls reversed. */
class Agent(@JvmField val scroll: ScrollPosition, @JvmField val reversed: Boolean)

package unnamed

/** Stand-in for Compose animation's Transition under a renamed name. */
interface TransitionSpec

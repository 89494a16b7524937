package unnamed

/** Stand-in for Compose animation's DecayAnimationSpec under a renamed name. */
interface DecaySpec

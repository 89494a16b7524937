package unnamed

/** Stand-in for Compose's AnimationSpec under a renamed name (UI host): the host times no animations, so a spec holds nothing. */
interface MotionSpec

package unnamed

/** Stand-in for Compose animation's FiniteAnimationSpec under its obfuscated name. */
interface bg2 : ss

package unnamed

/** Stand-in for Compose animation's AnimationSpec under its obfuscated name. */
interface ss

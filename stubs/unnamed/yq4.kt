package unnamed

/** Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name. */
interface yq4

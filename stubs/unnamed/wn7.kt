package unnamed

/** Stand-in for Compose's TextAlign under its obfuscated name (UI host): 3 is Center. */
data class wn7(val value: Int)

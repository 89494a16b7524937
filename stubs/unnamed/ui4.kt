package unnamed

/** Stand-in for Compose's Measurable under its obfuscated name (UI host): [Measurable] is one. */
interface ui4

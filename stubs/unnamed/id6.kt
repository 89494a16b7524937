package unnamed

/** Stand-in for Compose's ScrollState under its obfuscated name (UI host); the host's [uihost.ScrollState] is one. */
interface id6

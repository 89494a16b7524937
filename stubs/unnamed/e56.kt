package unnamed

/** Stand-in for Compose's RowScope under its obfuscated name (UI host); [f56] is the host's. */
interface e56

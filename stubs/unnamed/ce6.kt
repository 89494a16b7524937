package unnamed

/** Stand-in for Compose foundation's ScrollScope under its obfuscated name. */
interface ce6

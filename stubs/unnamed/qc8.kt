package unnamed

/** Stand-in for Compose's Shape under its obfuscated name (UI host); [u46] is one. */
interface qc8

package unnamed

/** Stand-in for Compose's FontFamily under its obfuscated name (UI host). */
class es2(val monospace: Boolean) : FontFamily

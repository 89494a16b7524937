package unnamed

/** Stand-in for Compose's WindowInsets under its obfuscated name (UI host, which lays out no system bars): insets of [all] dp. */
class gg2(@JvmField val all: Int)

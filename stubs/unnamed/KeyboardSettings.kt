package unnamed

/** Stand-in for Compose's KeyboardOptions under a renamed name (UI host), with Kotlin's default mask last; the host's fields take no keyboard options. */
class KeyboardSettings(@JvmField val keyboardType: Int, @JvmField val imeAction: Int, mask: Int)

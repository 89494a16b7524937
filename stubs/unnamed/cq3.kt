package unnamed

/** Stand-in for Compose's KeyboardOptions under its obfuscated name (UI host): keyboard type and IME action, as Compose numbers them. */
open class cq3(val keyboardType: Int, val imeAction: Int, defaults: Int)

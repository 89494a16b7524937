package unnamed

/** Stand-in for Material3's Shapes under its obfuscated name (UI host): extra small to extra large. */
class xy6 {
    @JvmField val a = u46(4f)
    @JvmField val b = u46(8f)
    @JvmField val c = u46(12f)
    @JvmField val d = u46(16f)
    @JvmField val e = u46(28f)
}

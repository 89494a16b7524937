package unnamed

/** Stand-in for Compose's FontFamily under a renamed name (UI host). */
object FontFamilies {
    @JvmField val monospace = Any()
}

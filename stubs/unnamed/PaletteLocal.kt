package unnamed

/** Stand-in for Material3's LocalColorScheme under a renamed holder (UI host): the same local as [d41.a]. */
object PaletteLocal {
    @JvmField val local = d41.a
}

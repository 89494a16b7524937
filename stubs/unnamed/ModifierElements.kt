package unnamed

/** Stand-in for Compose's Modifier.then on the companion under a renamed name (UI host): a modifier of one element. */
object ModifierElements {
    @JvmStatic
    fun of(element: so4): so4 = element
}

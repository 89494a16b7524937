package unnamed

/** Stand-in for Compose's Placeable.PlacementScope under its obfuscated name (UI host): places a placeable where told. */
open class ld5 {
    // place(placeable, position)
    fun place(placeable: md5, position: Long) = (placeable as ExecutionContext).placeAt(position, 0f, null)
}

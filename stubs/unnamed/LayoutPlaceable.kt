package unnamed

/** Stand-in for Compose UI's Placeable.PlacementScope under a renamed name (UI host: views lay themselves out). */
interface LayoutPlaceable {
    var motionPlacement: Boolean

    fun place(item: PlaceableItem, x: Int, y: Int)

    companion object {
        @JvmStatic
        fun place(scope: LayoutPlaceable, item: PlaceableItem, x: Int, y: Int) = scope.place(item, x, y)
    }
}

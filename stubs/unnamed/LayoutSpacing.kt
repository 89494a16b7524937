package unnamed

/** Material3's list item spacing under a renamed holder (ThreeLineDrawable): its icon offset's value is not in the first commit. */
object LayoutSpacing {
    @JvmField val iconOffset: Float = NotInFirstCommit("LayoutSpacing.iconOffset").invoke() as Float
}

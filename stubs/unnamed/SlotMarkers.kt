package unnamed

/** Compose's Composer.Empty under a renamed holder (UI host): the empty remember slot, the same object as [w81.a]. */
object SlotMarkers {
    @JvmField val empty = w81.a
    @JvmField val EMPTY: SlotMarker = w81.a
}

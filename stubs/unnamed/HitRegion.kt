package unnamed

/** Stand-in for a pointer hit area under a renamed name: whether a position falls inside it. */
interface HitRegion {
    fun contains(position: Long, bounds: RegionBounds): Boolean
}

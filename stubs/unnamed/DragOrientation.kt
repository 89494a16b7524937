package unnamed

/** Stand-in for Compose's drag Orientation under a renamed name. */
interface DragOrientation {
    /** [offset] (x and y float bits packed) with the other axis dropped. */
    fun adjust(offset: Long): Long

    /** The value of [offset] along this axis. */
    fun axisValue(offset: Long): Float
}

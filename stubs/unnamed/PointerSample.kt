package unnamed

/** Stand-in for Compose's PointerInputChange under a renamed name: its time and position (x and y float bits packed). */
interface PointerSample {
    val uptime: Long
    val position: Long

    /** This sample with [next]'s movement added. */
    fun accumulate(next: PointerSample): PointerSample

    // DelayedCall reads it: the sample's position, packed as [position]
    val packedValue: Long get() = position
}

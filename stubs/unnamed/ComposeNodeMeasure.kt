package unnamed

/** Stand-in for a painter node under a renamed name: its [painter]. */
interface ComposeNodeMeasure {
    val painter: IntrinsicPainter
}

/** Stand-in for Compose's Painter under a renamed name: its intrinsic size (packed floats). */
interface IntrinsicPainter {
    fun intrinsicSize(): Long
}

package unnamed

/** Stand-in for Compose graphics' Painter under a renamed name: its intrinsic size (width and height as float bits); the UI host paints none. */
abstract class BasePainter {
    abstract val intrinsicSize: Long

    fun intrinsicSize(): Long = intrinsicSize
}

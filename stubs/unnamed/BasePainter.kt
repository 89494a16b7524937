package unnamed

/**
 * Stand-in for Compose graphics' Painter under a renamed name: its intrinsic size (width and height as float bits); the
 * UI host paints none. drawInto is Painter.draw(size, alpha, colorFilter): it applies the alpha and filter a painter
 * takes, then draws.
 */
abstract class BasePainter {
    abstract val intrinsicSize: Long

    fun intrinsicSize(): Long = intrinsicSize

    open fun setAlpha(alpha: Float): Boolean = false

    open fun setColorFilter(colorFilter: ColorTint?): Boolean = false

    open fun draw(scope: PaintScope) {}

    fun drawInto(scope: PaintScope, size: Long, alpha: Float, colorFilter: ColorTint?) {
        setAlpha(alpha)
        setColorFilter(colorFilter)
        draw(scope)
    }
}

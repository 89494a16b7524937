package unnamed

import uihost.Colors

/** Stand-in for Compose's Color.copy under a renamed name (UI host). */
object ColorMath {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Colors.copy(alpha, color)

    // Color.Transparent
    @JvmField
    val TRANSPARENT: Long = Colors.of(0x00000000L)
}

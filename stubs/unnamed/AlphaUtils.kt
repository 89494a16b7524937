package unnamed

/** Compose's Color.copy(alpha) under a renamed holder (UI host), on [s31]. */
object AlphaUtils {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = s31.b(alpha, color)
}

package unnamed

/** Stand-in for Material3's Typography under its own name (UI host): the text styles a screen reads. */
open class Typography(
    @JvmField val titleMedium: TextStyle,
    @JvmField val titleSmall: TextStyle,
    @JvmField val bodySmall: TextStyle,
    @JvmField val labelMedium: TextStyle,
    @JvmField val labelSmall: TextStyle,
)

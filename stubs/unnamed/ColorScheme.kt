package unnamed

/** Stand-in for Material3's ColorScheme under its own name (UI host; Material3 is not on the class path): the colours of a [b41] scheme a screen reads. */
class ColorScheme(scheme: b41) {
    @JvmField val primary = scheme.a
    @JvmField val onSurface = scheme.q
    @JvmField val onSurfaceVariant = scheme.s
    @JvmField val outlineVariant = scheme.B
    @JvmField val surfaceContainerLowest = scheme.I
}

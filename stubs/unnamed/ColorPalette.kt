package unnamed

/** Stand-in for Material3's ColorScheme under a renamed name (UI host): the colours of a [b41] scheme a screen reads. */
class ColorPalette(scheme: b41) {
    @JvmField val primary = scheme.a
    @JvmField val secondary = scheme.f
    @JvmField val onSurface = scheme.q
    @JvmField val onSurfaceVariant = scheme.s
    // surfaceContainerLow: the host's schemes give the surface colour
    @JvmField val surfaceContainerLow = scheme.p

    // the import form's banner tint: the primary colour
    @JvmField val tint = scheme.a
}

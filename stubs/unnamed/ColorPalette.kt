package unnamed

/** Stand-in for Material3's ColorScheme under a renamed name (UI host): the colours of a [b41] scheme a screen reads. */
class ColorPalette(scheme: b41) {
    @JvmField val primary = scheme.a
    @JvmField val secondary = scheme.f
    @JvmField val onSurface = scheme.q
}

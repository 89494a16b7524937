package unnamed

/** The theme's colour scheme under the names the workflow connection panel reads (UI host). */
class AppColorScheme(scheme: b41) {
    @JvmField val accent = scheme.a
    @JvmField val outline = scheme.A
    @JvmField val cardSurface = scheme.G
    @JvmField val mutedText = scheme.s
}

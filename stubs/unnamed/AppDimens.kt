package unnamed

/** Stand-in for Material3's ColorScheme under a renamed name (UI host): the colours of a [b41] scheme a screen reads. */
class AppDimens(scheme: b41) {
    // primary
    @JvmField val accentColor = scheme.a
    // onSurfaceVariant
    @JvmField val mutedColor = scheme.s
    // surface
    @JvmField val idleColor = scheme.p
    // primary
    @JvmField val primary = scheme.a
    // outline (onSurface at half alpha)
    @JvmField val outline = uihost.Colors.copy(0.5f, scheme.q)

    // surface
    @JvmField val surface = scheme.p
    // primary, under the name the APK selector reads
    @JvmField val accent = scheme.a
    // surfaceContainer: the top app bar's container
    @JvmField val barContainer = scheme.I

    // primary
    @JvmField val primaryColor = scheme.a
    // outline (onSurface at half alpha)
    @JvmField val subduedColor = uihost.Colors.copy(0.5f, scheme.q)
    // error
    @JvmField val dangerColor = scheme.w

    // ChatContentLambda's names: surfaceContainerLow, secondaryContainer and onSecondaryContainer (a chip's
    // selected colours), the outline, surfaceContainerHighest, onSurfaceVariant
    @JvmField val cardColor = scheme.H
    @JvmField val selectedColor = scheme.h
    @JvmField val onSelectedColor = scheme.i
    @JvmField val outlineColor = uihost.Colors.copy(0.5f, scheme.q)
    @JvmField val iconBackgroundColor = scheme.G
    @JvmField val secondaryColor = scheme.s
}

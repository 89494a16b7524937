package unnamed

/** Stand-in for Material3's ColorScheme under a renamed name (UI host): the colours of a [b41] scheme a screen reads. */
class AppDimens(scheme: b41) {
    // primary
    @JvmField val accentColor = scheme.a
    // ScreenContent: a status message's colour
    @JvmField val messageColor = scheme.a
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

    // the names DoctorCardContent reads (and accent): primaryContainer and its content (primary), onSurface, onSurfaceVariant
    @JvmField val container = scheme.c
    @JvmField val onContainer = scheme.a
    @JvmField val textPrimary = scheme.q
    @JvmField val textSecondary = scheme.s
    // the names HomeScreenContent2 reads: onSurface, onSurfaceVariant, and its cards' tints (primary, onSurface)
    @JvmField val onSurface = scheme.q
    @JvmField val onSurfaceVariant = scheme.s
    @JvmField val progressBackground = uihost.Colors.copy(0.08f, scheme.a)
    @JvmField val sectionBackground = uihost.Colors.copy(0.04f, scheme.q)

    // the names ComposeLambda2 reads: surfaceVariant (chips), surfaceContainerLow (cards), onSurfaceVariant, error, tertiary
    // (warnings), primaryContainer (highlights), surfaceContainerHighest (muted cards)
    @JvmField val chipBackground = scheme.r
    @JvmField val cardBackground = scheme.H
    @JvmField val secondaryText = scheme.s
    @JvmField val errorText = scheme.w
    @JvmField val warning = scheme.j
    @JvmField val highlight = scheme.c
    @JvmField val mutedBackground = scheme.G
    // ComposeSectionLambda reads the scheme's colours under [b41]'s names: primary, outlineVariant, onSurfaceVariant,
    // surface, background, onSurface, tertiary; [d0] keeps the top app bar colours once made
    @JvmField val a = scheme.a
    @JvmField val B = scheme.B
    @JvmField val s = scheme.s
    @JvmField val p = scheme.p
    @JvmField val n = scheme.n
    @JvmField val q = scheme.q
    @JvmField val j = scheme.j
    @JvmField var d0: x18? = null
    // ChatContentLambda's names: surfaceContainerLow, secondaryContainer and onSecondaryContainer (a chip's
    // selected colours), the outline, surfaceContainerHighest, onSurfaceVariant
    @JvmField val cardColor = scheme.H
    @JvmField val selectedColor = scheme.h
    @JvmField val onSelectedColor = scheme.i
    @JvmField val outlineColor = uihost.Colors.copy(0.5f, scheme.q)
    @JvmField val iconBackgroundColor = scheme.G
    @JvmField val secondaryColor = scheme.s
    // SandboxListContent's dividers: outlineVariant
    @JvmField val divider = scheme.B
}

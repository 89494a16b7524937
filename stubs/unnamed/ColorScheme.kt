package unnamed

/** Stand-in for Material3's ColorScheme under a renamed name (UI host): the colours of a [b41] scheme a screen reads. */
class ColorScheme(scheme: b41) {
    @JvmField val primary = scheme.a
    @JvmField val onSurface = scheme.q
    @JvmField val onSurfaceVariant = scheme.s
    @JvmField val outlineVariant = scheme.B
    @JvmField val surfaceContainerLowest = scheme.I

    // the surface containers: the host's schemes give the surface colour, a step darker per level
    @JvmField val surfaceContainerLow = scheme.p
    @JvmField val surfaceContainerHigh = uihost.Colors.copy(1f, mix(scheme.p, scheme.q, 0.06f))
    @JvmField val surfaceContainerHighest = uihost.Colors.copy(1f, mix(scheme.p, scheme.q, 0.1f))

    private fun mix(base: Long, with: Long, amount: Float): Long {
        val a = uihost.Colors.argb(base)
        val b = uihost.Colors.argb(with)
        fun ch(shift: Int) = (((a shr shift) and 0xff) * (1 - amount) + ((b shr shift) and 0xff) * amount).toInt()
        return uihost.Colors.of(((0xff shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)).toLong() and 0xffffffffL)
    }

    companion object {
        // Composer.materialize(modifier)
        @JvmStatic fun materialize(composer: gr2, modifier: Any?): so4 = fc0.H(composer, modifier as so4)
    }

    // SettingsSectionLambda: onPrimary, and the subagent badge's colour (secondaryContainer)
    @JvmField val onPrimary = scheme.b
    @JvmField val badgeSurface = scheme.h
}

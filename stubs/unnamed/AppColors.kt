package unnamed

import uihost.Colors

/** Stand-in for the app theme's colour set under a renamed name (UI host), taken from the colour scheme. */
class AppColors(
    @JvmField val textColor: Long,
    @JvmField val secondaryText: Long,
    @JvmField val accent: Long,
    @JvmField val accentContainer: Long,
    @JvmField val cardBackground: Long,
    @JvmField val panelBackground: Long,
    @JvmField val dividerColor: Long,
    @JvmField val errorColor: Long,
) {
    companion object {
        private fun mix(base: Long, with: Long, amount: Float): Long {
            val a = Colors.argb(base)
            val b = Colors.argb(with)
            fun ch(shift: Int) = (((a shr shift) and 0xff) * (1 - amount) + ((b shr shift) and 0xff) * amount).toInt()
            return Colors.of(((0xff shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0)).toLong() and 0xffffffffL)
        }

        /** The colours of [scheme]: surfaces tinted with the primary colour, error red. */
        @JvmStatic
        fun of(scheme: b41): AppColors {
            val dark = (Colors.argb(scheme.p) and 0xff) < 0x80
            return AppColors(
                scheme.q, scheme.s, scheme.a, scheme.c,
                mix(scheme.p, scheme.a, 0.07f), mix(scheme.p, scheme.a, 0.13f),
                Colors.copy(0.2f, scheme.q),
                Colors.of(if (dark) 0xfff2b8b5L else 0xffb3261eL),
            )
        }
    }

    // the colours ComposeScreenLambda reads: title and body text, labels, icons
    @JvmField val titleColor: Long = textColor
    @JvmField val bodyColor: Long = textColor
    @JvmField val labelColor: Long = secondaryText
    @JvmField val iconTint: Long = accent

    // the new-project wizard's and the import form's names (NewProjectContent, WorkspaceComposable): the accent,
    // text on surfaces, card surfaces, and the ready, neutral and disabled tints
    @JvmField val tint: Long = accent
    @JvmField val primary: Long = accent
    @JvmField val onSurface: Long = textColor
    @JvmField val onSurfaceVariant: Long = secondaryText
    @JvmField val cardSurface: Long = cardBackground
    @JvmField val secondarySurface: Long = panelBackground
    @JvmField val positive: Long = Colors.of(0xff2e7d32L)
    @JvmField val neutral: Long = secondaryText
    @JvmField val disabled: Long = dividerColor
}

package unnamed

import uihost.Colors
import uihost.TextUnits

/**
 * Stand-in for the app theme's text styles under a renamed name (UI host); also Material3's
 * [Typography], for screens that read that (title, subtitle and the label style as its sizes).
 */
class AppTypography(
    titleStyle: TextStyleSpec,
    subtitleStyle: TextStyleSpec,
    bodyStyle: TextStyleSpec,
    labelStyle: TextStyleSpec,
) : Typography(titleStyle as TextStyle, subtitleStyle as TextStyle, labelStyle as TextStyle, labelStyle as TextStyle, labelStyle as TextStyle) {
    companion object {
        private fun style(sizeSp: Float, weight: Int) = fu7(Colors.UNSPECIFIED, TextUnits.sp(sizeSp), ql2(weight), null, 0L)

        @JvmField val DEFAULT = AppTypography(style(17f, 600), style(15f, 500), style(14f, 400), style(12f, 400))

        // the theme's typography local under the name DoctorCardContent reads
        @JvmField val local: LocalKey = TypographyLocal.LOCAL
    }

    /** A section's header: the subtitle's style. */
    @JvmField val sectionStyle: TextStyleSpec = subtitleStyle

    init {
        // Material3's bodyMedium
        bodyMedium = style(14f, 400)
        // the body style, kept on Typography (ComposeLambda2 reads it there)
        this.bodyStyle = bodyStyle as TextStyle
    }
}

package unnamed

import uihost.Colors
import uihost.Ui

/** The distros' logos: a round badge in the distro's colour with its initial. */
object DistroLogos {
    /** A logo: [initial] on [color]. */
    data class Logo(val initial: String, val color: Long)

    @JvmStatic
    fun logoFor(id: String): Logo = Logo(
        id.take(1).uppercase(),
        Colors.of(
            when (id) {
                "debian" -> 0xffa80030L
                "ubuntu" -> 0xffe95420L
                "alpine" -> 0xff0d597fL
                "archlinux" -> 0xff1793d1L
                else -> 0xff5f6368L
            },
        ),
    )

    // DistroLogo(logo, modifier, tint, composer, changed, mask): bit 2 of mask: the logo's own colour
    @JvmStatic
    fun DistroLogo(logo: Logo, modifier: so4, tint: Long, composer: gr2, changed: Int, mask: Int) {
        val color = if (mask and 4 != 0 || tint == 0L) logo.color else tint
        Ui.box(composer, modifier.F(Ui.background(color, 11f)), Ui.center) {
            Ui.text(composer, logo.initial, color = Colors.of(0xffffffffL), sizeSp = 12f, bold = true)
        }
    }
}

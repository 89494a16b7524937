package unnamed

import uihost.Colors
import uihost.Material
import uihost.Controls
import uihost.Spacing
import uihost.TextLook
import uihost.Ui

// The settings pages' small widgets. Arguments the callers leave at their defaults are named p<i>.

/** A filled button around [content]; it is off while [loading]. */
fun PrimaryButton(
    onClick: Function0<*>, modifier: so4?, enabled: Boolean, loading: Boolean, p4: Any?, p5: Any?, p6: Any?, p7: Any?,
    content: Function2<Any?, Any?, Any?>, composer: gr2, changed: Int, defaults: Int,
) {
    Ui.button(composer, { onClick.invoke() }, modifier ?: po4.e, enabled && !loading) { content.invoke(composer, 0) }
}

/** An outlined button around [content]. */
fun SecondaryButton(
    onClick: Function0<*>, modifier: so4?, enabled: Boolean, p3: Any?, p4: Any?, p5: Any?, p6: Any?, content: Function2<Any?, Any?, Any?>,
    composer: gr2, changed: Int, defaults: Int,
) {
    Ui.button(composer, { onClick.invoke() }, modifier ?: po4.e, enabled, filled = false) { content.invoke(composer, 0) }
}

/** A status line: [message] in the error colour when [isError]. */
fun StatusMessage(message: String, modifier: so4?, isError: Boolean?, p3: Any?, composer: gr2, changed: Int, defaults: Int) {
    val scheme = Ui.colors(composer)
    Controls.text(composer, message, modifier, if (isError == true) scheme.w else scheme.s, TextLook(13f))
}

/** [icon] in [tint] on a round badge of its tint; [size] 0 is 40 dp. */
fun IconBadge(icon: RefreshKind?, modifier: so4?, tint: Long, size: Float, composer: gr2, changed: Int, defaults: Int) {
    val side = if (size > 0f) size else 40f
    Ui.box(composer, (modifier ?: po4.e).F(uihost.SizeElement(side, side)).F(Ui.background(Colors.copy(0.12f, tint), side / 2)), Ui.center) {
        AppRefresh.icon(icon, uihost.SizeElement(side / 2, side / 2), tint, composer, 0, 0)
    }
}

/** A small chip: [text] in [color] on a tint of it. */
fun StatusChip(text: String, color: Long, modifier: so4?, p3: Boolean, composer: gr2, changed: Int, defaults: Int) {
    Ui.box(composer, (modifier ?: po4.e).F(Ui.background(Colors.copy(0.14f, color), 10f)).F(Ui.padding(8f, 3f))) {
        Controls.text(composer, text, null, color, TextLook(12f, 600, maxLines = 1))
    }
}

/** A progress bar, [progress] null while the amount is not known. */
fun LoadingIndicator(progress: Float?, modifier: so4?, color: Long, trackColor: Long, composer: gr2, changed: Int, defaults: Int) {
    Ui.column(composer, modifier ?: po4.e, Spacing(0f, Spacing.START)) { Controls.linearProgress(composer, progress, Ui.fillMaxWidth()) }
}

/** The settings pages' shared pieces: a group card and an entry row. */
object SettingsComponents {
    /** A group of settings on a card. */
    @JvmStatic
    fun m(content: Any?, composer: gr2, changed: Int) {
        val scheme = Ui.colors(composer)
        Material.card(composer, Ui.fillMaxWidth(), scheme.p, Colors.copy(0.4f, scheme.B), null, r75(0f, 4f, 0f, 4f)) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }

    /** An entry: [icon] on a tile, [title] over [subtitle], the current [value] and a chevron; a tap runs [onClick] (none: no chevron). */
    @JvmStatic
    fun l(
        icon: RefreshKind?, iconColor: Long, iconBackground: Long, title: String, subtitle: String, value: String?, onClick: Function0<*>?,
        trailing: Any?, composer: gr2, changed: Int,
    ) {
        val c = composer
        val scheme = Ui.colors(c)
        val row = if (onClick == null) Ui.fillMaxWidth() else Ui.fillMaxWidth().F(Ui.clickable(true) { onClick.invoke() })
        Ui.row(c, row.F(Ui.padding(14f, 12f)), Spacing(12f, Spacing.START), Ui.centerVertically) {
            Ui.box(c, Ui.background(iconBackground, 10f).F(Ui.padding(8f)), Ui.center) {
                AppRefresh.icon(icon, null, iconColor, c, 0, 0)
            }
            Ui.column(c, Ui.weight(1f), Spacing(2f, Spacing.START)) {
                Ui.text(c, title, color = scheme.q, sizeSp = 15f, bold = true)
                Ui.text(c, subtitle, color = scheme.s, sizeSp = 12f)
                if (value != null) {
                    c.e0(1)
                    Ui.text(c, value, color = scheme.a, sizeSp = 12f)
                    c.r(false)
                }
            }
            c.e0(if (onClick != null) 3 else 4)
            if (onClick != null) AppRefresh.icon(RefreshKind.ChevronRight, uihost.SizeElement(18f, 18f), scheme.s, c, 0, 0)
            c.r(false)
        }
    }
}

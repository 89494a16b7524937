/*
 * Two card composables that each draw a tinted, padded column. StatusCard shows a title, a large
 * bold value and an optional note; InfoCard shows a bold title over muted text.
 */
@file:JvmName("CardsKt")

package unnamed

import uihost.Colors
import uihost.Spacing
import uihost.Ui

/** A status card: the title, the value large, and its note. */
fun StatusCard(data: StatusCardData, modifier: so4?, composer: gr2, changed: Int) {
    val c = composer
    val scheme = Ui.colors(c)
    // A null modifier falls back to po4.e before the background and padding are appended.
    Ui.column(c, (modifier ?: po4.e).F(Ui.background(Colors.copy(0.06f, scheme.q), 12f)).F(Ui.padding(12f)), Spacing(4f, Spacing.START)) {
        Ui.text(c, data.title, color = scheme.s, sizeSp = 13f)
        Ui.text(c, data.value, sizeSp = 20f, bold = true)
        val note = data.note
        // The note line is drawn only when the note is non-null.
        if (note != null) {
            c.e0(1)
            Ui.text(c, note, color = scheme.s, sizeSp = 12f)
            c.r(false)
        }
    }
}

/** An information card: its title, then its text. */
fun InfoCard(data: InfoCardData, modifier: so4?, composer: gr2, changed: Int) {
    val c = composer
    val scheme = Ui.colors(c)
    Ui.column(c, (modifier ?: po4.e).F(Ui.background(Colors.copy(0.06f, scheme.q), 12f)).F(Ui.padding(12f)), Spacing(4f, Spacing.START)) {
        Ui.text(c, data.title, sizeSp = 15f, bold = true)
        Ui.text(c, data.text, color = scheme.s, sizeSp = 13f)
    }
}

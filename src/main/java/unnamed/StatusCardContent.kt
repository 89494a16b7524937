/*
 * Fills a status card's padded column from a StatusUpdate. Kind 0 shows the detail text and, when
 * it is positive, the item count; any other kind lists each entry on its own line.
 */
package unnamed

import uihost.Controls
import uihost.TextLook
import uihost.Spacing
import uihost.Ui

/** A build status card's content, by kind. 0: its detail and count; 1: its entries, one a line. */
class StatusCardContent(private val status: StatusUpdate, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        val colors = ComposeDefaults.colors(c)
        val label = ComposeDefaults.typography(c).labelStyle
        Ui.column(c, Ui.fillMaxWidth().F(Ui.padding(10f)), Spacing(4f, Spacing.START)) {
            if (kind == 0) {
                c.e0(0)
                // The detail is skipped when it is null, and the count when it is zero or less;
                // for example, detailCount 3 shows 共 3 项.
                if (status.detail != null) Controls.text(c, status.detail, null, colors.textColor, TextLook.of(label, Int.MAX_VALUE))
                if (status.detailCount > 0) Controls.text(c, "共 ${status.detailCount} 项", null, colors.secondaryText, TextLook.of(label, 1))
                c.r(false)
            } else {
                c.e0(1)
                // Each entry's e0 call gets its position in the list, and an empty list leaves the
                // column with no lines.
                for ((index, entry) in status.entries.withIndex()) {
                    c.e0(index)
                    Controls.text(c, entry, null, colors.textColor, TextLook.of(label, Int.MAX_VALUE))
                    c.r(false)
                }
                c.r(false)
            }
        }
        return Unit
    }
}

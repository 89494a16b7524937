/*
 * Draws a two-column table inside a full-width column: first a bold header row built from the two
 * header strings, then one row per drawn item. Each item is cast to w85, whose e and U fields fill
 * the left and right cells, and the kind sets how many items are drawn.
 */
package unnamed

import uihost.Spacing
import uihost.Ui

/** A permission card's table, by kind: 0 the first five rows, 1 every row. A row is a pair (first column, second column). */
class xb7(
    private val firstHeader: String, private val secondHeader: String, private val items: List<*>, private val icon: RefreshKind?, private val kind: Int,
) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        val rows = when (kind) {
            // take(5) returns fewer items when the list is shorter, so a three-item list still
            // draws three rows.
            0 -> items.take(5)
            1 -> items
            else -> error("xb7 kind $kind")
        }
        Ui.column(c, Ui.fillMaxWidth(), Spacing(6f, Spacing.START)) {
            Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.BETWEEN), Ui.centerVertically) {
                Ui.text(c, firstHeader, color = scheme.s, sizeSp = 12f, bold = true)
                Ui.text(c, secondHeader, color = scheme.s, sizeSp = 12f, bold = true)
            }
            for ((i, row) in rows.withIndex()) {
                // An item that is not a w85 throws ClassCastException here.
                row as w85
                // The e0 call that takes the row index is matched by the r(false) after the row.
                // The inner e0(1) is matched by the r(false) after the optional icon, so the
                // pairing holds whether or not an icon is drawn.
                c.e0(i)
                Ui.row(c, Ui.fillMaxWidth(), Spacing(8f, Spacing.START), Ui.centerVertically) {
                    c.e0(1)
                    if (icon != null) {
                        IconSlot.Icon(icon, uihost.SizeElement(14f, 14f), scheme.a, c, 0, 0)
                    }
                    c.r(false)
                    // With weight 1f the left cell takes the width the right cell leaves over.
                    // Both fields are shown through toString.
                    Ui.text(c, row.e.toString(), Ui.weight(1f), sizeSp = 13f)
                    Ui.text(c, row.U.toString(), color = scheme.s, sizeSp = 13f)
                }
                c.r(false)
            }
        }
        return Unit
    }
}

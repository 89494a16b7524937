package unnamed

import uihost.Spacing
import uihost.Ui

/** Stand-in for Compose's FlowRow under a renamed holder (UI host): its items in one row (the host does not wrap them). */
object FlowLayouts {
    // FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content)
    @JvmStatic
    fun flowRow(
        modifier: so4?, horizontal: Spacing?, vertical: Spacing?, alignment: Any?, maxItems: Int, maxLines: Int, content: i61,
        composer: gr2, changed: Int, defaults: Int,
    ) {
        Ui.row(composer, modifier ?: po4.e, horizontal ?: Spacing(0f, Spacing.START), Ui.centerVertically) {
            content.invoke(null, composer, 0)
        }
    }
}

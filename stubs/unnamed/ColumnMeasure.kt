package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Column measure policy under a renamed name (UI host): the host's layout policies are ones. */
interface ColumnMeasure {
    companion object {
        // NewProjectContent: columnMeasurePolicy(verticalArrangement, horizontalAlignment)
        @JvmStatic
        fun policy(arrangement: Any, alignment: HorizontalAlignment, composer: gr2, changed: Int): ColumnPolicy =
            LayoutPolicy(false, true, arrangement as Spacing, alignment)
    }
}

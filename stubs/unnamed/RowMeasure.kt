package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's Row measure policy under a renamed name (UI host): the host's layout policies are ones. */
interface RowMeasure {
    companion object {
        // NewProjectContent: rowMeasurePolicy(horizontalArrangement, verticalAlignment)
        @JvmStatic
        fun policy(arrangement: Any, alignment: VerticalAlignment, composer: gr2, changed: Int): RowPolicy =
            LayoutPolicy(false, false, arrangement as Spacing, alignment)
    }
}

package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's ColumnKt under a renamed name (UI host). */
object ColumnLayout {
    // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    @JvmStatic
    fun columnPolicy(arrangement: Any, alignment: HorizontalAlignment, composer: UiComposer, changed: Int): ColumnPolicy =
        LayoutPolicy(false, true, arrangement as Spacing, alignment)

    // columnMeasurePolicy(verticalArrangement, horizontalAlignment), as a MeasurePolicy too
    @JvmStatic
    fun measurePolicy(arrangement: Any, alignment: HorizontalAlignment, composer: gr2, changed: Int): uihost.HostMeasurePolicy =
        uihost.HostMeasurePolicy(false, true, arrangement as Spacing, alignment)
}

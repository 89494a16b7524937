package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's RowKt under a renamed name (UI host). */
object RowLayout {
    // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    @JvmStatic
    fun rowPolicy(arrangement: Any, alignment: VerticalAlignment, composer: UiComposer, changed: Int): RowPolicy =
        LayoutPolicy(false, false, arrangement as Spacing, alignment)

    // rowMeasurePolicy(horizontalArrangement, verticalAlignment) under UiContentLambda's name
    @JvmStatic
    fun measurePolicy(arrangement: Any, alignment: VerticalAlignment, composer: gr2, changed: Int): RowMeasurePolicy =
        LayoutPolicy(false, false, arrangement as Spacing, alignment)
}

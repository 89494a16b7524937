package unnamed

import uihost.LayoutPolicy
import uihost.Spacing

/** Stand-in for Compose's RowKt under a renamed name (UI host). */
object RowLayout {
    // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    @JvmStatic
    fun rowPolicy(arrangement: Any, alignment: VerticalAlignment, composer: UiComposer, changed: Int): RowPolicy =
        LayoutPolicy(false, false, arrangement as Spacing, alignment)
}

package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Stand-in for Material3's SheetState under its obfuscated name (UI host): where the sheet rests,
 * which each move sets at once (no animation). SheetCollapseAction's caller (ViewActionTask kind 7)
 * tells two moves: [e] steps an expanded sheet down to partly expanded, [c] hides it before the
 * sheet is dismissed; [f] expands it and [b] shows it.
 */
class hz6(initialValue: SheetValue = SheetValue.Hidden, private val skipPartiallyExpanded: Boolean = false) {
    var currentValue by mutableStateOf(initialValue)

    /** partialExpand */
    suspend fun e() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        currentValue = SheetValue.PartiallyExpanded
    }

    /** hide */
    suspend fun c() {
        currentValue = SheetValue.Hidden
    }

    /** expand */
    suspend fun f() {
        currentValue = SheetValue.Expanded
    }

    /** show: partly expanded where the sheet has that rest, else expanded */
    suspend fun b() {
        currentValue = if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded
    }

    // ViewActionTask (kind 7): the anchored drag state, its current value as state and the rests it has
    val anchorState = AnchorState()

    inner class AnchorState {
        val currentValue: State<SheetValue> = derivedStateOf { this@hz6.currentValue }

        fun anchors(): AnchorState = this

        /** The rests as offsets from the top, in fractions of the space (the host lays out no sheet). */
        val positions: Map<SheetValue, Float>
            get() = if (skipPartiallyExpanded) mapOf(SheetValue.Hidden to 1f, SheetValue.Expanded to 0f)
            else mapOf(SheetValue.Hidden to 1f, SheetValue.PartiallyExpanded to 0.5f, SheetValue.Expanded to 0f)
    }
}

/*
 * Handles each pointer sample by snapping to the item nearest the scroll position. It divides the
 * viewport size by the item size, adds the scroll offset, rounds the result and clamps it to the
 * list. It reports the item when it differs from the current one. It then cancels any running snap
 * animation and launches a new one, keeping its Job in pendingJob so the next sample can cancel
 * it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScrollTracker(
    val itemSize: Float,
    val firstSpec: AnimatableHolder<Float, *>,
    val secondSpec: AnimatableHolder<Float, *>,
    val thirdSpec: AnimatableHolder<Float, *>,
    val fourthSpec: AnimatableHolder<Float, *>,
    val fifthSpec: AnimatableHolder<Float, *>,
    val items: ItemList,
    val onItemChanged: (Any?) -> Any?,
    val currentItem: MutableState<Any?>,
    val pendingJob: MutableState<Any?>,
    val flagOne: MutableState<Any?>,
    val flagTwo: MutableState<Any?>,
    val viewportSize: ItemOverlay,
    val scrollOffset: ItemOverlay,
    val scope: CoroutineScope,
) : (PointerSample) -> Unit {

    override fun invoke(sample: PointerSample) {
        val offset = scrollOffset.floatValue()
        // With a viewport of 300, an item size of 100 and an offset of 0.4, the index is
        // round(3.4) = 3.
        val index = FloatMath.roundToInt((viewportSize.floatValue() / itemSize) + offset)
        // Clamping to 0..lastIndex keeps the lookup inside the list; for 5 items, an index of 7
        // becomes 4.
        val target = MathUtil.clampInt(index, 0, ListBounds.lastIndex(items))
        val indexed = items as IndexedItems
        // Compared by identity, so onItemChanged fires only when a different object sits at the
        // target index.
        if (indexed.get(target) !== currentItem.value) {
            val item = indexed.get(target)
            onItemChanged.invoke(item)
        }
        val job = pendingJob.value as Job?
        if (job != null) {
            job.cancel()
        }
        val animation = SnapScrollAnimation(
            firstSpec, target, secondSpec, indexed, thirdSpec, fourthSpec, fifthSpec, flagOne, flagTwo, null
        )
        pendingJob.value = scope.launch(block = animation)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

// What ScrollTracker (a snapping picker's scroll end) reads that the first commit does not hold.

/** The picker's items by index. */
interface IndexedItems : ItemList

/** kotlin's lastIndex of a list, under a renamed holder. */
object ListBounds {
    fun lastIndex(items: ItemList): Int = items.items().size - 1
}

/** The animation that settles the picker on [target] with its five animatables: its body is not in the first commit. */
@Suppress("FunctionName")
fun SnapScrollAnimation(
    first: AnimatableHolder<Float, *>,
    target: Int,
    second: AnimatableHolder<Float, *>,
    items: IndexedItems,
    third: AnimatableHolder<Float, *>,
    fourth: AnimatableHolder<Float, *>,
    fifth: AnimatableHolder<Float, *>,
    flagOne: Any?,
    flagTwo: Any?,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = { notInFirstCommit("the picker's snap animation") }

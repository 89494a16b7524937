package unnamed

import kotlinx.coroutines.CoroutineScope

// What StateChangeAction's two modes call that the first commit does not hold.

/** Mode 0's reset, launched after the slot and overlay are reset: its body is not in the first commit. */
suspend fun resetBlock(
    first: SourceEntry,
    second: SourceEntry,
    slot: ItemSlot,
    scope: CoroutineScope,
    third: SourceEntry,
    fourth: SourceEntry,
    fifth: SourceEntry,
): Unit = notInFirstCommit("StateChangeAction's reset block")

/** Mode 1's list scope (StateChangeAction reads it under the name PointerSample, which the build uses for a pointer change): each item is a group. */
interface GroupList {
    fun addItem(content: () -> Unit)
}

/** Mode 1's first and second groups of rows: not in the first commit. */
fun firstGroup(a: Callback, b: Callback, c: Callback, d: Callback, first: ta7<*>, second: ta7<*>): Unit =
    notInFirstCommit("StateChangeAction's first group")

fun secondGroup(a: Callback, b: Callback, c: Callback, d: Callback, e: Callback, state: ta7<*>): Unit =
    notInFirstCommit("StateChangeAction's second group")

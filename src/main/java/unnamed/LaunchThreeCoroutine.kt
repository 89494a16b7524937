/*
 * Acts as a suspend function over a CoroutineScope that starts three independent child coroutines,
 * one per held AnimatableHolder. Each child runs a SheetExpandAction whose numeric kind depends on
 * caseIndex. invoke hands off to run and discards its result. run does not suspend, so the three
 * launches start concurrently and invoke returns without waiting for any of them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchThreeCoroutine(
    private val taskFirst: AnimatableHolder<*, *>,
    private val taskSecond: AnimatableHolder<*, *>,
    private val taskThird: AnimatableHolder<*, *>,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As StateSyncTask launches it, with the (unused) completion before the kind. */
    constructor(taskFirst: AnimatableHolder<*, *>, taskSecond: AnimatableHolder<*, *>, taskThird: AnimatableHolder<*, *>,
        @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Int) : this(taskFirst, taskSecond, taskThird, caseIndex)

    /** Launched as a coroutine: the three holders' launches. */
    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    // The last variant yields the job of its final launch; the others yield Unit.
    fun run(scope: CoroutineScope): Any {
        // Each case moves the action kinds up by three: 0 gives 3–5, 1 gives 6–8, and any other
        // value (for example 2 or -1) gives 9–11. Within every case the order is first, second,
        // third.
        return when (caseIndex) {
            0 -> {
                scope.launch(block = SheetExpandAction(taskFirst, null, 3))
                scope.launch(block = SheetExpandAction(taskSecond, null, 4))
                scope.launch(block = SheetExpandAction(taskThird, null, 5))
                Unit
            }
            1 -> {
                scope.launch(block = SheetExpandAction(taskFirst, null, 6))
                scope.launch(block = SheetExpandAction(taskSecond, null, 7))
                scope.launch(block = SheetExpandAction(taskThird, null, 8))
                Unit
            }
            else -> {
                scope.launch(block = SheetExpandAction(taskFirst, null, 9))
                scope.launch(block = SheetExpandAction(taskSecond, null, 10))
                scope.launch(block = SheetExpandAction(taskThird, null, 11))
            }
        }
    }
}

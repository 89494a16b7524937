package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The content IndexedComposable draws with its flags: its body is not in the first commit. */
class ComposeContent {
    fun render(changed: Int, composer: gr2) {
        NotInFirstCommit("IndexedComposable's content").invoke(composer, changed)
    }
}

/** A list editor that DeferredAction (kind 1) holds: not in the first commit. */
interface ItemListEditor

/** The default list editor: DeferredAction (kind 1) runs its step 9; its body is not in the first commit. */
class DefaultItemListEditor : ItemListEditor {
    fun perform(step: Int): Any? = NotInFirstCommit("DefaultItemListEditor's steps").invoke(step)
}

/** The selection that DeferredAction (kind 2) hands on with its key: not in the first commit. */
class Selection

/** The collector WrappedFlow re-emits through, one [variant] per mode: its transforms are not in the first commit. */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        NotInFirstCommit("TransformingCollector's variant $variant").invoke(value, downstream)
    }
}

/** The two kinds DispatchCoroutine dispatches with. */
enum class DispatchKind { Default, UserInput }

/** What DispatchCoroutine dispatches on: its implementations are not in the first commit. */
interface SuspendHost {
    suspend fun dispatch(kind: DispatchKind)

    // ActionCoroutine's last kind: shown, it holds the call's continuation until it is answered
    val state: VisibleState
    var continuation: kotlinx.coroutines.CancellableContinuation<Unit>?
}

/** What shows while a SuspendHost waits. */
interface VisibleState {
    val visible: androidx.compose.runtime.MutableState<Boolean>
}

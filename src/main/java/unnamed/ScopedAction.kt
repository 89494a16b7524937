package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A run button of the run panel: runs the suspend [action] in [scope], with true for kind 1 (run
 * again) and false for kind 0. Its result goes into [state], a failure is shown in [context]; then
 * [callback] follows.
 */
class ScopedAction(
    private val scope: CoroutineScope,
    private val action: SuspendFunction2,
    private val context: Context,
    private val callback: ActionCallback,
    private val state: MutableValue<Any?>,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        scope.launch {
            try {
                state.value = suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(kind == 1, it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
            }
            callback.invoke()
        }
        return Unit
    }
}

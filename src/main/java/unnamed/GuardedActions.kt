/*
 * Packs three different click handlers into one Callback class, picked by kind, with the captured
 * values kept in six untyped slots. Each secondary constructor stores its arguments in a fixed
 * slot order, and invoke casts them back using the same layout, so any reordering must be mirrored
 * in both places. Kind 0 starts a background task only once, kind 1 passes the current state
 * values to a payload, and kind 2 hides the keyboard and clears focus before finishing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GuardedActions(private val first: Any?, private val second: Any?, private val third: Any?, private val extra: Any?, private val primaryState: Any?, private val secondaryState: Any?, private val kind: Int) :
    Callback {
    /**
     * Kind 2 slot order is scope, focus, onDone, keyboard, then the handled and active flags.
     */
    constructor(keyboard: KeyboardController?, focus: FocusController, scope: CoroutineScope, onDone: Callback, handled: MutableState<Boolean>, active: MutableState<Boolean>) : this(scope, focus, onDone, keyboard, handled, active, kind = 2)
    /**
     * Kind 0 slot order is scope, action, context, target, then the running and result states.
     */
    constructor(scope: CoroutineScope, running: MutableState<Boolean>, result: MutableState<Any?>, action: (Any?) -> Unit, context: Context, target: MutableState<Boolean>) : this(scope, action, context, target, running, result, kind = 0)
    /**
     * Kind 1 slot order is payload, both texts, extraState, then valueState and flagState, so the
     * value state sits in primaryState.
     */
    constructor(payload: PendingPayload, text: String, secondText: String, valueState: MutableState<String?>, flagState: MutableState<Boolean>, extraState: MutableState<String?>) : this(payload, text, secondText, extraState, valueState, flagState, kind = 1)

    override fun invoke(): Any? {
        // Any kind other than 0 or 1 falls to the else branch, which expects the kind 2 layout.
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val action = second as (Any?) -> Unit
                val context = third as Context
                val target = extra as MutableState<Boolean>
                val running = primaryState as MutableState<Boolean>
                // While the running flag is true, repeated clicks launch nothing; the flag and the
                // cleared result are both handed to the task.
                if (!running.value) {
                    running.value = true
                    val result = secondaryState as MutableState<Any?>
                    result.value = null
                    scope.launch(block = ContextTaskCoroutine(action, running, context, target, result, null, 9))
                }
                return Unit
            }
            1 -> {
                val payload = first as PendingPayload
                val text = second as String
                val secondText = third as String
                val extraState = extra as MutableState<*>
                // States are read when the callback fires rather than when it is built, so the
                // payload sees the latest values; a non-null value of the wrong type makes the
                // cast throw.
                payload.invoke((primaryState as MutableState<*>).value as String?, text, secondText, (secondaryState as MutableState<*>).value as Boolean, extraState.value as String?)
                return Unit
            }
            else -> {
                val keyboard = extra as KeyboardController?
                val focus = second as FocusController
                val scope = first as CoroutineScope
                val onDone = third as Callback
                val handled = primaryState as MutableState<Boolean>
                // The handled flag lets this branch act only once, and it is never reset here.
                if (!handled.value) {
                    handled.value = true
                    val active = secondaryState as MutableState<Boolean>
                    // When active, onDone is passed to a launched task instead of being called
                    // directly.
                    if (active.value) {
                        // The keyboard may be null, but a non-null one must be a
                        // KeyboardControllerImpl or the cast throws.
                        if (keyboard != null) (keyboard as KeyboardControllerImpl).hide()
                        (focus as FocusControllerImpl).clearFocus(8, true, true)
                        active.value = false
                        scope.launch(block = AdbTaskCoroutine(21, null, onDone))
                    } else onDone.invoke()
                }
                return Unit
            }
        }
    }
}

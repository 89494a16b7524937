/*
 * One function object stands in for several bound callbacks, and kind picks which receiver method
 * gets the single argument. Each branch casts receiver and p1 to the types it expects. Kinds 0 to
 * 2 launch a coroutine in the ChatViewModel's viewModelScope and return Unit without waiting for
 * it. Kind 3 returns the result of handleToolCall, and the rest return Unit.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.launch
import top.meltador.taixu.harness.ToolCall
import top.meltador.taixu.harness.ToolResult

// Bound function reference whose target is chosen by kind.
class ReceiverDispatchLambda(
    arity: Int,
    receiver: Any?,
    clazz: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : AdaptedFunctionReference(arity, receiver, clazz, name, signature, flags), (Any?) -> Any? {
    /**
     * Builds the kind 4 reference: one argument, a ToolRegistry receiver and add as the target.
     */
    constructor(registry: ToolRegistry) :
            this(1, registry, ToolRegistry::class.java, "add", "add(Ljava/lang/Object;)Z", 8, 4)

    /**
     * If p1 or the receiver has the wrong type for the kind, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val url = p1 as String;
                val vm = receiver as ChatViewModel; vm.viewModelScope.launch {
                closeBrowserSession(url, vm)
            }; Unit
            }

            1 -> {
                val url = p1 as String;
                val vm = receiver as ChatViewModel; vm.viewModelScope.launch {
                closeBrowserSession(vm, url)
            }; Unit
            }

            2 -> {
                val id = p1 as String;
                val vm = receiver as ChatViewModel; vm.viewModelScope.launch {
                ActionHandler(vm, id)
            }; Unit
            }

            3 -> {
                val toolCall = p1 as ToolCall; (receiver as ChatRepository).handleToolCall(toolCall, true)
            }

            4 -> {
                val result = p1 as ToolResult;
                (receiver as ToolRegistry).add(result); Unit
            }

            else -> {
                // Every kind above 4, and every negative kind, lands here.
                val value = (p1 as Handler2).value
                (receiver as ClipboardHost).handleAction(value); Unit
            }
        }
    }
}

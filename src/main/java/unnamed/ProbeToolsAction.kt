package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The probe button of an MCP server's details: runs [probe] (a suspend function that reaches the
 * server and lists its tools) in [scope]. [probing] is true meanwhile; the tools go to [tools], a
 * failure's message to [error]; [context] shows the outcome.
 */
class ProbeToolsAction(
    private val scope: CoroutineScope,
    private val probing: MutableValue<Any?>,
    private val error: MutableValue<Any?>,
    private val probe: SuspendFunction1,
    private val context: Context,
    private val tools: MutableValue<Any?>,
) : ActionCallback {
    override fun invoke(): Any? {
        if (probing.value == true) return Unit
        probing.value = true
        error.value = null
        scope.launch {
            try {
                val found = suspendCoroutineUninterceptedOrReturn<Any?> { probe.invoke(it) } as List<*>
                tools.value = found
                Toast.makeText(context, "发现 ${found.size} 个工具", Toast.LENGTH_SHORT).show()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = e.message ?: e.toString()
            } finally {
                probing.value = false
            }
        }
        return Unit
    }
}

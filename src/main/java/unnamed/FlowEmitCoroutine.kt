/*
 * Forwards the values of an optional InstallSource into a flow collector, substituting a single
 * fixed value whenever the source is null, and hands a payload on to an install handler.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class FlowEmitCoroutine {
    suspend fun emitConfig(collector: FlowCollector<Any?>, source: InstallSource?) {
        val config = source?.configFlow ?: flowOf(i72.e)
        collector.emitAll(config)
    }
    suspend fun emitProgress(collector: FlowCollector<Any?>, source: InstallSource?) {
        // A null source yields one zeroed, false progress value and then completes.
        val progress = source?.progressFlow ?: flowOf(ProgressValue(0, 0, false))
        collector.emitAll(progress)
    }
    suspend fun emitCount(collector: FlowCollector<Any?>, source: InstallSource?) {
        val count = source?.countFlow ?: flowOf(0L)
        collector.emitAll(count)
    }
    suspend fun emitName(collector: FlowCollector<Any?>, source: InstallSource?) {
        val flow = source?.let { flowOf(it.name) } ?: flowOf("")
        collector.emitAll(flow)
    }
    suspend fun emitInstallation(params: InstallParams, handler: InstallHandler) {
        // The cast throws ClassCastException if the payload is not an Installation.
        val installation = (params.payload as Installation)
        handler.invoke(installation)
    }
}

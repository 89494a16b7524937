/*
 * Runs a suspend block against its own PointerVelocities queue inside a supervisorScope, and keeps
 * a running flag that is true only while that block executes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

abstract class SupervisedTask(
    val config: ScrollMetrics,
    val handler: suspend PointerVelocities.(CoroutineScope) -> Unit,
    var host: mq1,
) {

    val queue: PointerVelocities = PointerVelocities()
    var running = false
        protected set

    fun updateHost(host: mq1) {
        this.host = host
    }

    suspend fun runSupervised(
        block: suspend PointerVelocities.(CoroutineScope) -> Unit
    ) {
        running = true
        try {
            supervisorScope {
                queue.block(this)
            }
        } finally {
            // This is reset in finally, so running returns to false even when the block throws or
            // is cancelled.
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun invokeAll(event: mf5) = event.a.forEach { it.a() }
    }
}

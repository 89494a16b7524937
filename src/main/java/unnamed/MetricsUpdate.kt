/*
 * Carries the numbers one metrics refresh read. When invoked as a suspend function of a
 * CoroutineScope, it publishes them all at once through viewModel's systemInfo.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stores the metrics a refresh read into [viewModel]'s system info (run on the main thread). */
class MetricsUpdate(
    private val viewModel: HomeViewModel,
    private val memoryUsed: Long,
    private val memoryTotal: Long,
    private val memoryPercent: Int,
    private val appHeap: Long,
    private val storageUsed: Double,
    private val storageTotal: Double,
    private val storagePercent: Int,
    private val activeTasks: Int,
    downloads: List<*>,
    private val abi: String,
    private val systemVersion: String,
    private val uptime: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new SystemInfo replaces the old one whole, so every shown figure comes from the same
        // refresh; the arguments must follow SystemInfo's constructor order.
        viewModel.systemInfo.value = SystemInfo(
            memoryUsed, memoryTotal, memoryPercent, appHeap, storageUsed, storageTotal, storagePercent,
            activeTasks, abi, systemVersion, uptime,
        )
    }
}

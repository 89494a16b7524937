/*
 * Acts as a suspend function of a CoroutineScope whose body is picked by selector, and each case
 * drives the view model's sources. Case 0 runs a startup sequence in order: sync subagents,
 * refresh the catalog and the registry, then restore the task queue. Cases 1 and 2 combine cache
 * progress flows, and case 2 adds the relay status and config flows. Both cases drop repeated
 * values and collect with collectLatest, so a new value cancels unfinished handling of the
 * previous one. Cases 3 and 4 and the default each delegate to a single call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import unnamed.ScanStateAction as StateUpdateAction

class ObserveStateCollector(
    private val viewModel: CoroutineScopeHolder,
    private val selector: Int
) : suspend (CoroutineScope) -> Unit {
    /** LoadingStateAction builds it with its completion, as a suspend lambda. */
    constructor(viewModel: CoroutineScopeHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, selector: Int) : this(viewModel, selector)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (selector) {
            0 -> {
                viewModel.subagentSource.syncSubagents()
                viewModel.catalogSource.refresh()
                viewModel.registrySource.refresh()
                viewModel.taskQueue.restore()
            }
            1 -> {
                val svc = viewModel.cacheService
                val cacheManager = svc as CacheManager
                val raw = cacheManager.progressFlow
                val combined = combine(raw, cacheManager.scanningProgressFlow, TypeCheckContinuation(3, null, 1))
                val distinct = combined.distinctUntilChanged()
                val progress = ProgressCoroutine(viewModel, null, 0)
                distinct.collectLatest(progress)
            }
            2 -> {
                val cm = viewModel.cacheService as CacheManager
                val scanning = cm.scanningProgressFlow
                val relay = viewModel.relay
                val combined = combine(scanning, relay.statusFlow, relay.configFlow, ScanStateTransform(viewModel, null))
                // flowOn moves only the upstream combine and its transform to the IO dispatcher;
                // the collection below stays in the caller's context.
                val io = combined.flowOn(Dispatchers.IO)
                val dist = io.distinctUntilChanged()
                val updateAction = StateUpdateAction(2, null, viewModel)
                dist.collectLatest(updateAction)
            }
            3 -> viewModel.syncSource.observe()
            4 -> viewModel.settingsStore.load()
            else -> viewModel.taskQueue.process()
        }
    }
}

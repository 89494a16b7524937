/*
 * Bundles four unrelated suspend tasks behind one invoke. Each constructor picks a variant number
 * and stores up to five captured values in untyped slots that invoke casts back. Variant 0
 * collects a panel flow and then releases the panel. Variant 1 checks a list's first element.
 * Variant 2 registers a composition host as running, invalidates its observed scopes, runs a
 * recompose block, and undoes the registration afterwards. Variant 3 turns channel-signalled state
 * changes into distinct emissions. The argument to invoke means something different in each
 * variant: it is ignored, used as a fallback result, a CoroutineScope or a FlowCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job

/**
 * Only the public constructors reach this one, each fixing its own variant and passing null for
 * slots it does not use.
 */
class ComposeSessionTask private constructor(
    private val variant: Int,
    private val savedFirst: Any?,
    private val savedSecond: Any?,
    private val savedThird: Any?,
    private val savedFourth: Any?,
    private val savedFifth: Any?
) {
    constructor(
        panel: ToolPanelState,
        state: ObservedState,
        source: FlowSource,
        changes: ChangeHolder,
        handler: FlowHandler
    ) : this(0, panel, state, source, changes, handler)

    constructor(items: List<*>, results: ArrayList<*>) : this(1, items, results, null, null, null)

    constructor(host: ViewCompositionHost, changeUtil: RealChangeUtil, block: ThreeArgSuspendFunction) :
        this(2, host, changeUtil, block, null, null)

    constructor(callback: ActionCallback) : this(3, callback, null, null, null, null)

    /**
     * Each branch casts the slots back to the types its constructor took, so a slot that does not
     * match its variant fails with ClassCastException.
     */
    suspend operator fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val panel = savedFirst as ToolPanelState
                try {
                    // The flow reads the saved ObservedState, and every value goes to a
                    // PanelCollector built from the remaining three slots.
                    val flow = FlowFactory.create(StateReader(0, savedSecond as ObservedState))
                    flow.collect(
                        PanelCollector(
                            panel,
                            savedThird as FlowSource,
                            savedFourth as ChangeHolder,
                            savedFifth as FlowHandler,
                            0
                        )
                    )
                } finally {
                    // Runs whether collection finishes, fails or is cancelled.
                    Builders.releasePanel(panel)
                }
                Unit
            }
            1 -> {
                val items = savedFirst as List<*>
                val iterator = items.iterator()
                // Only the first element is inspected. An empty list returns the argument
                // unchanged, and a non-null first element reports and yields null.
                if (iterator.hasNext()) {
                    // A null first element cannot be processed.
                    if (iterator.next() == null) {
                        throw NullPointerException()
                    }
                    IllegalStateReporter.report()
                    null
                } else {
                    value
                }
            }
            2 -> {
                val host = savedFirst as ViewCompositionHost
                // The caller's job becomes the host's runner and is compared again during cleanup.
                val job = (value as CoroutineScope).coroutineContext.job
                synchronized(host.lock) {
                    val failure = host.failure
                    if (failure != null) {
                        throw failure
                    }
                    // The state must order after ShuttingDown; otherwise the shutdown check fails.
                    check(
                        (host.state.value as HostState).compareTo(HostState.ShuttingDown) > 0
                    ) { "Recomposer shut down" }
                    check(host.runnerJob == null) { "Recomposer already running" }
                    host.runnerJob = job
                    if (host.nextPendingWork() != null) {
                        RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // The callback joins the global observer list under the global lock, and its
                // handle is disposed in finally.
                val callback = HostCallback(10, host)
                RuntimeGlobals.advance(RuntimeGlobals.current)
                synchronized(RuntimeGlobals.lock) {
                    RuntimeGlobals.observers = ListUtils.plus(RuntimeGlobals.observers, callback)
                }
                val handle = ObserverHandle(callback)
                val info = host.info
                // Appends this host's info to the shared linked set of running hosts.
                var current: LinkedSet
                var updated: LinkedSet
                // Optimistic update: the set is rebuilt from a snapshot and swapped in by
                // compareAndSet, and a failed swap means another thread changed it, so the loop
                // rereads.
                do {
                    val running = ViewCompositionHost.runningHosts
                    current = running.value as LinkedSet
                    val end = ChainEnd.NONE
                    val links = current.links
                    updated = when {
                        // If info is already present, updated is the same object, so the loop
                        // exits without a swap.
                        links.containsKey(info) -> current
                        // In an empty set, info becomes both first and last, with no neighbours.
                        current.isEmpty() -> LinkedSet(info, info, links.adding(info, Link(end, end)))
                        else -> {
                            // Example: adding B to {A} gives first A, last B, A linked (NONE, B)
                            // and B linked (A, NONE); A keeps its previous link.
                            val last = current.last
                            val lastLink = links[last]!! as Link
                            LinkedSet(
                                current.first,
                                info,
                                links.adding(last, Link(lastLink.previous, info)).adding(info, Link(last, end))
                            )
                        }
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                try {
                    // Compositions are snapshotted under the lock and walked outside it.
                    val compositions = synchronized(host.lock) { host.knownCompositions() }
                    val compositionCount = compositions.size
                    for (index in 0 until compositionCount) {
                        for (item in (compositions[index] as HostComposition).slotTable.items) {
                            val observed = item as? ObservedScope
                            if (observed != null) {
                                // Each ObservedScope in every slot table whose owner is non-null
                                // is invalidated, so it is reconsidered.
                                observed.owner?.invalidate(observed, null)
                            }
                        }
                    }
                    // coroutineScope waits for the block and all its children before the cleanup
                    // below runs.
                    coroutineScope(
                        RecomposeBlock(savedSecond as RealChangeUtil, savedThird as ThreeArgSuspendFunction, null, 5)
                    )
                } finally {
                    handle.dispose()
                    synchronized(host.lock) {
                        // The runner is cleared only if it is still this job, so a runner set
                        // later is left alone.
                        if (host.runnerJob === job) {
                            host.runnerJob = null
                        }
                        if (host.nextPendingWork() != null) {
                            RuntimeChecks.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // Removes the entry added by the loop above from the shared running set.
                    RunningHosts.remove(host.info)
                }
                Unit
            }
            else -> {
                val callback = savedFirst as ActionCallback
                @Suppress("UNCHECKED_CAST")
                val collector = value as FlowCollector<Any?>
                val reader = ObservationScope('\u0000', 26)
                reader.manager = DefaultStateManager()
                // Buffer of one; reader.read gets the channel, and each received signal triggers a
                // fresh read.
                val changes = Channel<Any?>(1)
                try {
                    var latest = reader.read(changes, callback)
                    collector.emit(latest)
                    // Ends only by an exception, such as cancellation during receive or emit,
                    // which leads to the cleanup.
                    while (true) {
                        changes.receive()
                        val newValue = reader.read(changes, callback)
                        // Equality decides, so consecutive equal values are emitted once.
                        if (newValue != latest) {
                            collector.emit(newValue)
                            latest = newValue
                        }
                    }
                } finally {
                    (reader.manager as StateManager?)?.unregister(changes)
                    // The channel is unregistered before disposal, and nulling manager afterwards
                    // marks the reader disposed.
                    val manager = reader.manager as StateManager?
                    if (manager == null) {
                        ManagerChecks.fail("Called dispose on a manager that has been disposed of")
                    }
                    manager!!.dispose()
                    reader.manager = null
                }
            }
        }
    }
}

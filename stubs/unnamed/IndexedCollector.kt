package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector under a renamed name (SharedFlowEmitContinuation re-enters its emit). */
interface IndexedCollector : FlowCollector<Any?>

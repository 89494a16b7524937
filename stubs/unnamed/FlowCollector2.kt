package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx FlowCollector under a renamed name (HashTableIterator emits each element to it). */
interface FlowCollector2 : FlowCollector<Any?>

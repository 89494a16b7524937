/*
 * Emits exactly one search result for query into a caller-supplied FlowCollector. A blank query
 * yields null or an empty list without touching any store; otherwise the session, session list or
 * message is looked up.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SearchFlowCollector(
    private val viewModel: ChatViewModel2,
    private val query: String,
) {
    suspend fun collectSession(collector: FlowCollector<SessionEntity?>) {
        collector.emit(
            if (query.isBlank()) null
            else viewModel.attachmentManager.findSession(query)?.takeIf { it.status == "active" }
        )
    }

    suspend fun collectSessions(collector: FlowCollector<List<Any?>>) {
        collector.emit(
            if (query.isBlank()) emptyList()
            else QueryRunner.runSuspending(RequestLookup(query, 7), viewModel.attachmentManager.holder.dispatcher, true, false) as List<Any?>
        )
    }

    suspend fun collectMessage(collector: FlowCollector<HarnessMessageHolder?>) {
        collector.emit(
            if (query.isBlank()) null
            else viewModel.fileStore.parseCompactionResult(query, "main")
        )
    }
}

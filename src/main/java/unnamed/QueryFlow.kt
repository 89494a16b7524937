package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An observed query of the app's database runtime (Room's FlowUtil.createFlow): each collector
 * gets the block's result at once and again after every write that changes one of [tables].
 * Changes that come while a result is being emitted give one more query, not one per change.
 */
class QueryFlow(
    private val db: RoomDatabase,
    private val tables: Array<String>,
    private val block: Function1<Any?, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { changes.trySend(Unit) }
        db.invalidationTracker.addObserver(tables, observer)
        try {
            changes.trySend(Unit)
            for (change in changes) {
                collector.emit(db.perform(true, false, block))
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}

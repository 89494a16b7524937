package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** Where database work runs (Room's DBUtil coroutine context). */
object DbContext {
    /** The transaction context for work in a transaction, else the database's query scope; Dispatchers.IO where the builder set none. */
    @JvmStatic
    fun resolve(db: RoomDatabase, inTransaction: Boolean): CoroutineContext =
        (if (inTransaction) db.transactionContext else db.coroutineScope?.coroutineContext?.minusKey(Job))
            ?: Dispatchers.IO
}

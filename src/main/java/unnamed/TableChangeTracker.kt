package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The change tracker as a table-observer flow ([observeTables], Room's trigger-based tracker) uses
 * it; [ChangeTracker] is the one implementation.
 */
interface TableChangeTracker {
    /** The observer count of each table, and whether the triggers must be brought in line. */
    val counter: TableStates

    val database: RoomDatabase

    /** The change count of each table, by table id: a new array after each write that changed an observed table. */
    val invalidations: Flow<IntArray>
}

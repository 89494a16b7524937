package unnamed

/**
 * Stand-in for Room's DBUtil.performSuspending under a renamed name (block first): runs [block] on
 * the connection of [db] and gives back its result; the app's runtime runs it at once.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> runDbCall(block: ip2, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
    db.perform(readOnly, inTransaction, block) as R

package unnamed

/**
 * Stand-in for DataStore's store implementation under a renamed name (DataStore is not served; the
 * settings store is own code). What SuspendWorkflowTask.kt reads of it is not in the first commit.
 */
class DataStoreHolder {
    // SuspendWorkflowTask.kt: the storage connection, the version counter, the corruption fallback
    val store: Lazy<Any?> = lazy { NotInFirstCommit("DataStore's storage connection").invoke() }

    fun counter(): VersionCounter = NotInFirstCommit("DataStore's version counter").invoke() as VersionCounter

    suspend fun recover(previous: Any?, locked: Boolean): Any? =
        NotInFirstCommit("DataStore's corruption fallback").invoke(previous, locked)
}

package unnamed

/** Stand-in for DataStore's process coordinator under a renamed name (see DataStoreHolder): [read] gives the data's version. */
interface VersionCounter {
    suspend fun read(): Any?
}

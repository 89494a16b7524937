package unnamed

/** Stand-in for DataStore's file storage connection under a renamed name (see DataStoreHolder): [update] runs a read scope's block. */
abstract class StoreImpl : Store {
    abstract suspend fun update(block: suspend (Any?) -> Any?): Any?
}

package unnamed

/** Stand-in for DataStore's storage connection under a renamed name (see DataStoreHolder). */
interface Store

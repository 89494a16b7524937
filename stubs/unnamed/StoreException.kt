package unnamed

import java.io.IOException

/** Stand-in for DataStore's CorruptionException under a renamed name: the stored data cannot be read. */
class StoreException(message: String) : IOException(message)

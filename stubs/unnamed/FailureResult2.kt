package unnamed

/** Stand-in for DataStore's internal Final state under a renamed name: the store failed for good with [error]. */
class FailureResult2(@JvmField val error: Throwable) : StoreState

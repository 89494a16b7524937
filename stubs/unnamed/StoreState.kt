package unnamed

/** Stand-in for DataStore's internal State under a renamed name: what the store holds. */
interface StoreState

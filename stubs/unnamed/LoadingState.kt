package unnamed

/** Stand-in for an import's loading state under a renamed name. */
interface LoadingState

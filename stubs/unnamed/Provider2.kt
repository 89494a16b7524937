package unnamed

/** A two-argument function under a renamed name. */
interface Provider2<P1, P2, R> : Function2<P1, P2, R>

package unnamed

/** A one-argument function under a renamed name (kotlin Function1, as ip2). */
interface UnaryCallback : ip2

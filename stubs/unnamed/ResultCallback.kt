package unnamed

/** A function with a result under a renamed name (kotlin Function1, as ip2). */
interface ResultCallback : ip2

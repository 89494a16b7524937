package unnamed

/** A two-argument function under a renamed name (kotlin Function2, as mp2). */
interface BinaryCallback : mp2

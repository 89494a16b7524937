package unnamed

/** Stand-in for androidx.collection's ScatterMap as SlotEmitter reads it (the class's own name is not shown): metadata a, keys b, values c. */
class SlotMap(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField val c: Array<Any?>)

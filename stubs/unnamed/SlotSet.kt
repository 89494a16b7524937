package unnamed

/** Stand-in for androidx.collection's ScatterSet as SlotEmitter reads it (the class's own name is not shown): metadata a, elements b. */
class SlotSet(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)

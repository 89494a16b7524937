package unnamed

/**
 * Stand-in for androidx.collection's MutableScatterMap internals under a renamed name: the control
 * bytes ([metadata], 8 a word, below 0x80 an occupied slot, 0xFE a deleted one), the slots
 * ([keys], [values]), the entry [count] and the capacity [mask].
 */
class ObjectSetTable {
    @JvmField var metadata: LongArray = LongArray(0)
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    @JvmField var count: Int = 0
    @JvmField var mask: Int = 0
}

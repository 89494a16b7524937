package unnamed

/** Stand-in for androidx.collection's set iterator under a renamed name: [current] the slot it last handed out. */
class EntryHolder {
    @JvmField var current: Int = -1
}

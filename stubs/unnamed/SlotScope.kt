package unnamed

/** Stand-in for Compose's subcomposition slot scope under a renamed name: a slot of [owner], stale until filled again. */
class SlotScope(val owner: SlotOwner) {
    @JvmField var stale = true
}

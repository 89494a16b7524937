package unnamed

/** What OwnerDispatcher hands its item to (kind 0 primary, else secondary): not in the first commit. */
class DispatchOwner {
    fun handlePrimary(item: DispatchItem): Any? = NotInFirstCommit("DispatchOwner.handlePrimary").invoke(item)

    fun handleSecondary(item: DispatchItem): Any? = NotInFirstCommit("DispatchOwner.handleSecondary").invoke(item)
}

/** The item OwnerDispatcher passes on: not in the first commit. */
class DispatchItem

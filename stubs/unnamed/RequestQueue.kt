package unnamed

/** Stand-in for Compose's BringIntoViewRequestPriorityQueue under a renamed name: its requests, a MutableVector. */
interface RequestQueue {
    val requests: RequestVector
}

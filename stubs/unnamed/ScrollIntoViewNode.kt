package unnamed

/** Stand-in for Compose's ContentInViewNode under a renamed name: its queue of bring-into-view requests and focus tracking. */
interface ScrollIntoViewNode {
    val requestQueue: RequestQueue
    var trackingFocused: Boolean
    val focusedBounds: Function0<Any?>

    fun isVisible(bounds: Bounds): Boolean

    fun scrollDelta(consumer: ScrollDeltaConsumer, offset: Long): Float
}

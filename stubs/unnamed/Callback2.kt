package unnamed

/** Stand-in for Compose foundation's DraggableState under a renamed name: a raw drag delta. */
interface Callback2 {
    fun dispatchRawDelta(delta: Float)
}

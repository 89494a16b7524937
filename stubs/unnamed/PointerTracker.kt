package unnamed

/** Stand-in for Compose's drag pointer tracking under a renamed name: the pointer events seen and their velocity (the UI host makes none). */
interface PointerTracker {
    val events: Any?
    val velocity: PointerVelocity

    companion object {
        /** The latest pointer sample of [events], or null. */
        @JvmStatic
        fun latest(events: Any?): PointerSample? = NotInFirstCommit("the drag's latest pointer sample").invoke(events) as PointerSample?
    }
}

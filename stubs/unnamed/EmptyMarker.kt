package unnamed

/** Compose's Composer.Empty sentinel type under a renamed name (UI host): the same object as w81.a. */
interface EmptyMarker {
    companion object {
        /** Composer.Empty (w81.a) under the connection panel's name. */
        @JvmField
        val INSTANCE: EmptySentinel = w81.a
    }
}

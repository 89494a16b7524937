package unnamed

/** Stand-in for navigationevent's NavigationEventDispatcher under a renamed name. */
interface HandlerRegistry {
    fun addHandler(handler: BackEventHandler)

    companion object {
        @JvmStatic
        fun register(registry: HandlerRegistry, handler: BackEventHandler) = registry.addHandler(handler)
    }
}

package unnamed

/** Stand-in for Coil's RequestDelegate under a renamed name (JobHandle is its lifecycle-bound form). */
interface JobCallback {
    fun start()

    // awaitStarted, a suspend function called with its continuation
    fun awaitStart(coroutine: CoroutineReceiver): Any?

    fun complete()
}

package unnamed

/** Stand-in for androidx.lifecycle's LifecycleRegistry under its obfuscated name (MainThreadScheduler builds one for its owner). */
class b24(private val owner: y14, private val enforceMainThread: Boolean)

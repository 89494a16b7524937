package unnamed

/** A renamed name for kotlin's Continuation, as JobHandle's awaitStart takes it. */
typealias CoroutineReceiver = kotlin.coroutines.Continuation<Any?>

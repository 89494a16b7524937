package unnamed

/** Stand-in for the holder of a composition's coroutine scope (rememberCoroutineScope) under a renamed name (UI host). */
interface CoroutineScopeHolder

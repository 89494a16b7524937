package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for a window's Recomposer under a renamed name (UI host). [context] is the context the
 * window's work gets, [dispatcher] the context its loop runs in. The UI host recomposes on
 * snapshot writes by itself, so the loop ([HostWork]) only hands the snapshot's changes on once a
 * frame until it is cancelled.
 */
class SessionHost(val context: CoroutineContext, val dispatcher: CoroutineContext)

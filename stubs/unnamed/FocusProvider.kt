package unnamed

import kotlinx.coroutines.CoroutineScope

/** Compose's text input focus tracker under a renamed name (UI host): what it follows and the scope it runs in. */
class FocusProvider(
    val session: SessionState,
    val request: RequestState,
    val config: InputConfig,
    val scope: CoroutineScope,
)

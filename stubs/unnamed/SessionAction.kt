package unnamed

/** Compose's start-input command under a renamed name (UI host): the parts an input session starts with. */
class SessionAction(
    val session: SessionState,
    val store: StateStore,
    val config: InputConfig,
    val handler: ActionHandler,
    val focus: FocusProvider,
    val request: RequestState,
    val input: InputProvider,
    val client: ClientState,
    val actions: ActionHandler,
)

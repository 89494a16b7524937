package unnamed

/** Stand-in for Compose runtime's moved content reference under a renamed name (UI host): where it goes ([target], [anchor]) and what it carries. */
class SessionRequest(val target: Any?, val payload: Any?, val anchor: Any?)

package unnamed

/** Stand-in for Compose runtime's recompose scope tracking under a renamed name (UI host): the current scope and whether tracking is on. */
class ScopeTracker {
    var currentScope: ScopeSnapshot? = null
    var enabled = true
}

package unnamed

/** A Row measure policy under a renamed name (UI host): the host's LayoutPolicy is one. */
interface Scope

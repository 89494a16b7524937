package unnamed

/** A Row or Column measure policy under a renamed name (UI host): the host's LayoutPolicy. */
interface IconSlot

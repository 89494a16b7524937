package unnamed

/** Stand-in for Compose's Row measure policy under a renamed name (UI host): the host's layout policies are ones. */
interface RowMeasurePolicy : RowPolicy

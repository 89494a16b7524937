package unnamed

/** Stand-in for Compose's FillElement under its own name (UI host): [rf2] is one. */
interface FillElement : so4

package unnamed

/** Stand-in for Compose's Alignment (two-way) under its own name (UI host; compose-ui is not on the class path). */
interface Alignment

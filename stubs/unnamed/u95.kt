package unnamed

/** Stand-in for a Compose State (TabRow's tab positions, a pager's page count) under its obfuscated name. */
interface u95

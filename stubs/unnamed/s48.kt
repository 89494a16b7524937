package unnamed

/** Stand-in for Compose animation's TwoWayConverter under its obfuscated name (the UI host animates without vectors). */
interface s48

package unnamed

/** Stand-in for a Material3 item scope under its obfuscated name (UI host; the host makes none). */
interface oe1

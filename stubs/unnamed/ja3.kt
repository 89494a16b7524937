package unnamed

/** Stand-in for a Compose State (an animated float) under its obfuscated name. */
interface ja3 : ta7<Any?>

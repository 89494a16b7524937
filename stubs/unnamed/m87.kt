package unnamed

/** Stand-in for Material3's TooltipState under its obfuscated name (UI host; the host makes none). */
interface m87

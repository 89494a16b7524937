package unnamed

/** Stand-in for Material3's ExposedDropdownMenuBoxScope's item scope under its obfuscated name (UI host; the host makes none). */
interface pe1

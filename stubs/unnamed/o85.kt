package unnamed

/** Stand-in for Compose foundation's PagerDefaults under its obfuscated name (UI host: no pager). */
class o85

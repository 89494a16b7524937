package unnamed

/** Stand-in for Compose's TextFieldLineLimits.MultiLine under its obfuscated name (UI host): a field of many lines. */
class uq7

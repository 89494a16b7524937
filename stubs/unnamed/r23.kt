package unnamed

/** Stand-in for the type of Compose's LocalIndication under its obfuscated name (UI host): the host draws no indication. */
class r23 : l22({ null })

package unnamed

/** Stand-in for Compose's pointer input scope under its obfuscated name (UI host; CoroutineDragAction hands it to its drag block). */
interface ki5

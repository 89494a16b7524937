package unnamed

/** Stand-in for Compose's TextStyle under its own name (UI host; compose-ui-text is not on the class path): [fu7] is one. */
interface TextStyle

package unnamed

/** Stand-in for Compose's EditingBuffer under its name (UI host: the EditText holds the text). */
interface EditingBuffer

package unnamed

/** Compose's text input service under a renamed name (UI host). */
interface InputProvider

package unnamed

/** Stand-in for Compose's TextInputService under a renamed name; the UI host has no text input service. */
interface InputService

package unnamed

/** Stand-in for Compose's ClipboardManager under a renamed name (UI host). */
interface ClipboardService

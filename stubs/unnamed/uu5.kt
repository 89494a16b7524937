package unnamed

/** Stand-in for Compose runtime's Recomposer.State under its obfuscated name, in its declaration order. */
enum class uu5 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

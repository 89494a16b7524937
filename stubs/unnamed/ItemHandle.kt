package unnamed

/** Stand-in for the target state of Compose animation's AnimatedContent under a renamed name. */
interface ItemHandle

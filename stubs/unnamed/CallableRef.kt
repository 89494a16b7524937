package unnamed

/** Stand-in for Kotlin's function reference type under a renamed name: a lambda that stands for a member reference. */
interface CallableRef

package unnamed

/** Stand-in for lifecycle-runtime-compose's state holder under a renamed name. */
interface LifecycleEventTarget

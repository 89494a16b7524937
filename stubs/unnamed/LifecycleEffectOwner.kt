package unnamed

/** Stand-in for lifecycle-runtime-compose's LifecycleStartStopEffectScope under a renamed name. */
interface LifecycleEffectOwner

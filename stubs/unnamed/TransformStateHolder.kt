package unnamed

/** The transform state a veil modifier writes (Compose animation), under a renamed name. */
interface TransformStateHolder

package unnamed

/** Stand-in for a Compose node's step direction under a renamed name (UI host): [sign] is 1 or -1. */
class Limits {
    @JvmField var sign = 1

    /** kotlin's Ref.IntRef, whose element the chat reads as [value]: the turn's step number. */
    var value: Int
        get() = sign
        set(step) {
            sign = step
        }

    /** SuspendWorkflowTask.kt's name for [value]: the data's version it counts. */
    var count: Int
        get() = sign
        set(version) {
            sign = version
        }

    // WorkerContinuation reads [value] as max.
    val max: Int
        get() = sign
}

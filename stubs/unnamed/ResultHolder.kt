package unnamed

import kotlinx.coroutines.Job

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a captured variable, [value] its element. */
class ResultHolder {
    @JvmField
    var value: Any? = null

    /** LogFlushJob's name for [value] when it holds the current step's name. */
    var currentName: Any?
        get() = value
        set(name) {
            value = name
        }

    /** BuildStatusCollector's name for [value] when it holds a job. */
    var job: Job?
        get() = value as Job?
        set(job) {
            value = job
        }

    /** ActionRunner's name for [value] when it holds a subcomposition's slot owner. */
    var owner: Any?
        get() = value
        set(owner) {
            value = owner
        }
}

package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.LongRef: a captured Long, [value] its element. */
class StartClock {
    @JvmField
    var value: Long = 0L

    /** LogFlushJob's name for [value] as the time of the last flush or step start. */
    var lastFlushAt: Long
        get() = value
        set(millis) {
            value = millis
        }

    /** StatusReporter's name for [value] as the time of the last output. */
    var startMillis: Long
        get() = value
        set(millis) {
            value = millis
        }
}

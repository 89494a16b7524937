package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a renamed name: a captured flag, [value] its element. */
open class CancelFlag {
    @JvmField
    var value: Boolean = false

    /** BuildStatusCollector's name for [value]: a running build's update was taken. */
    var handled: Boolean
        get() = value
        set(handled) {
            value = handled
        }

    /** BitmapDecoder2's name for [value]: whether the decoded bitmap was sampled down. */
    var flag: Boolean
        get() = value
        set(flag) {
            value = flag
        }
}

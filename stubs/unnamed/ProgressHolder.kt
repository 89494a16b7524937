package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.FloatRef: a captured Float, [value] its element. */
class ProgressHolder {
    @JvmField
    var value: Float = 0f
}

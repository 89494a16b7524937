package unnamed

/** Stand-in for kotlin.jvm.internal.Ref.IntRef under a renamed name: a captured Int, [value] its element. */
class IntHolder {
    @JvmField var value: Int = 0
}

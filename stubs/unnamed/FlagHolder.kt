package unnamed

/** kotlin.jvm.internal.Ref.BooleanRef under a renamed name. */
class FlagHolder {
    @JvmField var value: Boolean = false
}

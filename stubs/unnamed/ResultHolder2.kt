package unnamed

/** kotlin.jvm.internal.Ref.ObjectRef under a renamed name. */
class ResultHolder2 {
    @JvmField var value: Any? = null
}

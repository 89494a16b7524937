package unnamed

/** kotlin.jvm.internal.Ref.ObjectRef under a renamed name; MultiActionLambda2 case 22 names a harness_sessions row (ConversationRecord) so. */
open class ResultHolder2 {
    @JvmField var value: Any? = null
}

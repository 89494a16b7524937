package unnamed

/** A value read from a status when asked, by kind. 20: the build's progress, 0..1. */
class StatusValueLambda(private val kind: Int, private val status: StatusUpdate) : ActionCallback {
    override fun invoke(): Any? = status.progress
}

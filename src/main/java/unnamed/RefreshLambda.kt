package unnamed

/** A lifecycle event's action, by kind: 14 runs the phantom check again, 15 re-reads the battery state (both on resume). */
class RefreshLambda(private val kind: Int, private val action: xo2) : xo2 {
    override fun invoke(): Any? {
        check(kind == 14 || kind == 15) { "RefreshLambda kind $kind" }
        action.invoke()
        return Unit
    }
}

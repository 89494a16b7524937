package unnamed

/** The phantom section's effect ([kind] 0), run whenever the session's state changes: the pending switch is released. */
class PhantomSectionLambda(private val pending: cs4<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : mp2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 0) { "PhantomSectionLambda kind $kind" }
        pending.value = false
        return Unit
    }
}

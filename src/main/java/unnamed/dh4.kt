package unnamed

/**
 * The Linux environment page's sandbox section content (ToolWorkspaceLambda's kind 5, whose builder
 * is not in the first commit): what its seven actions and three states show is not known, so
 * composing it fails.
 */
class dh4(
    private val tenth: xo2, private val first: xo2, private val second: xo2, private val third: xo2, private val fifth: xo2,
    private val sixth: xo2, private val seventh: cs4<*>, private val eighth: xo2, private val fourth: ta7<*>, private val ninth: cs4<*>,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        error("dh4: the sandbox section's content is not in the first commit")
}

package unnamed

/** The result card's content in the status section (kind 0). */
class gs8(private val result: CheckResult, private val viewModel: StatusViewModel, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("gs8 kind $kind: the status section is not in the build")
}

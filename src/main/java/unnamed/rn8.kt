package unnamed

/** The pending card's content in the status section (kind 8). */
class rn8(private val viewModel: StatusViewModel, private val pending: ta7<Any?>, private val result: ta7<Any?>, private val kind: Int) : mp2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = error("rn8 kind $kind: the status section is not in the build")
}

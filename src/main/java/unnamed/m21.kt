package unnamed

/** The pending card's click in the status section (kind 7). */
class m21(private val viewModel: StatusViewModel, private val kind: Int) : xo2 {
    override fun invoke(): Any? = error("m21 kind $kind: the status section is not in the build")
}

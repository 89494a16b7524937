package unnamed

/** Kind 2: the workspace header's refresh (the current folder is listed again); kind 7: the pending card's click in the status section. */
class m21(private val viewModel: Any, private val kind: Int) : xo2 {
    override fun invoke(): Any? {
        if (kind == 7) error("m21 kind $kind: the status section is not in the build")
        (viewModel as ToolViewModel).reload()
        return Unit
    }
}

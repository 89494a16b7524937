package unnamed

// The parts SessionDialogContent draws its button with; their bodies are not in the first commit.

/** The session dialog's button click (it captures the pager, settings flag, callback, title, subtitle and items): not in the first commit. */
class SessionDialogContentAction(
    private val pager: y57,
    private val settings: Boolean,
    private val callback: ip2,
    private val title: cs4<*>,
    private val subtitle: cs4<*>,
    private val items: List<*>,
) : xo2 {
    override fun invoke(): Any? = NotInFirstCommit("the session dialog's button action").invoke()
}

/** SessionDialogContent's ComposableSingletons: the button's label, not in the first commit. */
object SessionDialogSingletons {
    @JvmField val buttonContent = i61(NotInFirstCommit("the session dialog's button label"))
}

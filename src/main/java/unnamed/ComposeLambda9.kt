package unnamed

/**
 * A dialog's dismiss request that waits for work to end, by kind: 2 the status dialog (not while
 * the change applies), 3 the update card (not once the download is done and waits to install).
 */
class ComposeLambda9(private val kind: Int, private val onDismiss: xo2, private val busy: Boolean) : xo2 {
    override fun invoke(): Any? {
        check(kind == 2 || kind == 3) { "ComposeLambda9 kind $kind" }
        if (!busy) onDismiss.invoke()
        return Unit
    }
}

package unnamed

/** The support page's effect ([kind] 1), run once: checks the phantom process limit. */
class SupportRefreshLambda(private val viewModel: ChatViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : mp2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        check(kind == 1) { "SupportRefreshLambda kind $kind" }
        viewModel.refreshPhantomProcessLimit()
        return Unit
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

/** Kind 1 (ThemeActionHandler 14): reads the environment variables of distro [distro] again. */
class ThemeApplyAction(
    private val viewModel: ChatViewModel,
    private val distro: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEnvironment(distro)
    }
}

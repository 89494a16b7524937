package unnamed

import kotlinx.coroutines.CoroutineScope

class PreferenceSaveCoroutine(
    private val viewModel: ChatViewModel,
    private val value: Int,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0..5 falls through to saveMode.
        when (kind) {
            0 -> viewModel.settings.saveLevel(value)
            1 -> viewModel.settings.saveLimit(value)
            2 -> viewModel.settings.saveCount(value)
            3 -> viewModel.settings.saveInterval(value)
            4 -> viewModel.settings.saveSize(value)
            5 -> viewModel.settings.saveIndex(value)
            else -> viewModel.settings.saveMode(value)
        }
    }
}

/*
 * Reacts to values passed in for a ChatViewModel. Kind 0 takes an enabled flag and a name and
 * starts a connection test only when the flag is true. Any other kind turns download statistics
 * into the text and bar value of progressFlow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProgressCoroutine(
    val viewModel: ChatViewModel,
    val kind: Int
) : suspend (Any?) -> Unit {
    /** ObserveStateCollector builds it with its holder (the settings view model) and completion, as a suspend lambda. */
    constructor(holder: CoroutineScopeHolder, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) : this(holder as ChatViewModel, kind)

    override suspend operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val pair = arg as Pair<*, *>
                val enabled = pair.first as Boolean
                val name = pair.second as String
                if (enabled) {
                    viewModel.viewModelScope.launch {
                        ConnectTestCoroutine(viewModel, name, 1)()
                    }
                }
            }
            else -> {
                val stats = arg as SampleStats
                val flow = viewModel.progressFlow
                val value = flow.value as ProgressState
                val total = stats.total
                val text = if (total != null) {
                    "下载中：${stats.downloaded} / ${total} MB"
                } else {
                    "已下载：${stats.downloaded} MB"
                }
                val progress: Float? = stats.progress
                // Progress is mapped into the range 0.1 to 0.9: 0.5 stays 0.5, 1 gives 0.9 and an
                // unknown progress gives 0.1. The text includes the total in MB only when the
                // total is known.
                flow.value = value.copy(
                    text = text,
                    progress = (progress ?: 0f) * 0.8f + 0.1f
                )
            }
        }
    }
}

/*
 * A no-argument callback whose flags picks one of four actions on a ChatViewModel, each also
 * setting the shared isLoading state. The actions are: start a task, start an observing task and
 * clear loading, drop the pending result, or reload.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.HubTaskCoroutine as CoroutineTask

class LoadingStateAction(
    val viewModel: ChatViewModel,
    val isLoading: MutableState<Boolean>,
    val flags: Int
) : () -> Unit {

    override fun invoke() {
        when (flags) {
            0 -> {
                isLoading.value = true
                val scope = viewModel.viewModelScope
                scope.launch(block = CoroutineTask(23, null, viewModel))
            }
            1 -> {
                val scope = viewModel.viewModelScope
                scope.launch(block = ObserveStateCollector(viewModel, null, 5))
                // Loading is cleared right after the launch returns, not when the launched task
                // finishes.
                isLoading.value = false
            }
            2 -> {
                viewModel.pendingResult.value = null
                isLoading.value = false
            }
            else -> {
                // Loading is set before reload is called, so it is already true while reload runs.
                isLoading.value = true
                viewModel.reload()
            }
        }
    }
}

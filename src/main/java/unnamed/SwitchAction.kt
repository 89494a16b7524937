/*
 * A click callback whose actionId picks the work: 0 passes the input parsed as an integer, or null
 * when not numeric, to updateSetting. 1 and 2 set the input state to false, then launch a reset or
 * a root-fs refresh on hostScope only when nothing is loading. Any other id submits the input
 * text.
 */
package unnamed

import kotlinx.coroutines.launch

private class SwitchAction(
    private val viewModel: CoroutineHost,
    private val inputState: ValueState<Any?>,
    private val actionId: Int,
) : ActionCallback {
    override fun invoke() {
        when (actionId) {
            0 -> viewModel.updateSetting((inputState.value as String).toIntOrNull())
            1 -> {
                inputState.value = false
                // The reset is skipped while the cache state is RunningState; the refresh below
                // instead requires HarnessMarker.
                if (!viewModel.loading.value && viewModel.cacheManager.state.value !is RunningState) viewModel.hostScope.launch {
                    resetRuntime(viewModel)
                }
            }
            2 -> {
                inputState.value = false
                if (!viewModel.loading.value && viewModel.cacheManager.state.value is HarnessMarker) viewModel.hostScope.launch {
                    refreshRootFs(viewModel)
                }
            }
            else -> viewModel.submitInput(inputState.value as String, null)
        }
    }
}

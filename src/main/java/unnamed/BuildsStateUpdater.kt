/*
 * Runs one of three build-list actions chosen by kind: a load event, a reset event, or a
 * background load.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BuildsStateUpdater(private val viewModel: BuildsViewModel, private val kind: Int) : ActionCallback {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onEvent(LoadBuildsEvent)
            1 -> viewModel.onEvent(ResetBuildsEvent)
            else -> {
                // The load starts only while builds is still null.
                if (viewModel.state.value.builds == null) {
                    viewModel.viewModelScope.launch(block = LoadBuildsAction(viewModel, "all_project_builds", null, 0))
                }
            }
        }
    }
}

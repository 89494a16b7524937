/*
 * Deletes a workspace's project on the IO dispatcher while the view model is flagged busy, then
 * publishes the project name and a success flag from the result. refresh reopens the workspace
 * before refreshing the workspace list.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import top.meltador.taixu.R

class WorkspaceLoader(private val viewModel: ToolViewModel, private val workspaceId: String) {
    suspend fun loadWorkspace() {
        val repoManager = viewModel.repository
        viewModel.isBusy.value = true
        val result = withContext(Dispatchers.IO) {
            repoManager.deleteProject(workspaceId)
        }
        // When the result carries no project, a string resource is shown instead.
        viewModel.title.value = result.project?.name ?: viewModel.context.getString(R.string.workspace_project_deleted)
        viewModel.actionSucceeded.value = result is WorkspaceResultSuccess
        // Only an error result reloads the project list; any other result leaves the list as it
        // is.
        if (result is WorkspaceResultError) {
            repoManager.refreshProjects()
        }
        viewModel.isBusy.value = false
    }

    suspend fun refresh() {
        viewModel.openWorkspace(workspaceId)
        viewModel.refreshWorkspaces()
    }
}

/*
 * Loads either a workspace file's text or a directory listing for one agent into ToolViewModel
 * state. It runs as a suspend block and ignores its CoroutineScope argument. Each branch raises
 * the loading flag, runs a read action through guarded with a failure label, stores the result or
 * shows an error, then lowers the flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.R

class LoadWorkspaceCoroutine(
    val viewModel: ToolViewModel,
    val agentId: String,
    val rootPath: String,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // Mode 0 opens a file, any other mode lists the directory.
    override suspend fun invoke(scope: CoroutineScope) {
        val loading = viewModel.loading
        when (mode) {
            0 -> {
                loading.value = true
                val files = viewModel.callManager.signaling
                val outcome = files.guarded("读取文件失败", ReadFileAction(files, agentId, rootPath, null, 2))
                if (outcome is SuccessOutcome) {
                    // A null body becomes an empty string. The text goes to both the plain field
                    // and the state flow, and the dirty flag is cleared because the stored text
                    // now equals what was read.
                    val content = outcome.value() ?: ""
                    viewModel.fileContent = content
                    viewModel._fileContentState.value = content
                    viewModel._fileDirtyState.value = false
                } else {
                    // The outcome's own error message comes first; the string resource is only the
                    // fallback.
                    val message = outcome.error()?.message
                        ?: viewModel.context.getString(R.string.workspace_open_file_failed)
                    viewModel.showError(message, true)
                }
                loading.value = false
            }
            else -> {
                loading.value = true
                viewModel.prepareRoot(agentId)
                val files = viewModel.callManager.signaling
                val outcome = files.guarded("读取文件列表失败", ReadDirectoryAction(files, agentId, rootPath, null, 7))
                if (outcome is SuccessOutcome) {
                    // A null listing is shown as an empty directory.
                    viewModel._filesState.value = outcome.value() ?: emptyList<WorkspaceEntry>()
                } else {
                    val message = outcome.error()?.message
                        ?: viewModel.context.getString(R.string.workspace_read_directory_failed)
                    viewModel.showError(message, true)
                }
                loading.value = false
            }
        }
    }
}

package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// The tasks ResultHandler launches on the settings hub's view model; their bodies are not in the first commit.

/** The granted permissions' follow-up ([kind] 14 of its task class): not in the first commit. */
class PermissionResultTask(
    private val permissions: List<*>,
    private val viewModel: ChatViewModel,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the permission result's task").invoke(permissions)
    }
}

/** The picked file's task ([kind] 24 of its task class): not in the first commit. */
class ShellCallable(
    private val viewModel: ChatViewModel,
    private val uri: Uri,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NotInFirstCommit("the picked file's task").invoke(uri)
    }
}

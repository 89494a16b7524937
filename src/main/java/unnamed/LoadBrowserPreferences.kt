package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Block for runBlocking that reads the launcher's current browser preferences (kind 0, the only kind). */
class LoadBrowserPreferences(
    private val kind: Int,
    private val completion: Any?,
    private val launcher: McpServerLauncher,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = launcher.pending.preferences.first()
}

/*
 * Refreshes the agent service's per-session notifications every two seconds while the scope is
 * active, and stops once the service lists no active session ids.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import top.meltador.taixu.R
import top.meltador.taixu.service.AgentForegroundService

class AgentNotificationUpdater(private val service: AgentForegroundService) {
    suspend fun update(scope: CoroutineScope) {
        while (scope.isActive) {
            // The delay runs before each pass, so the first refresh comes two seconds after update
            // starts.
            delay(2000)
            val ids = ListUtils.toList(service.activeSessionIds)
            // An empty snapshot ends the loop, so update must be called again to cover sessions
            // that start later.
            if (ids.isEmpty()) break
            val now = System.currentTimeMillis()
            for (id in ids) {
                // A missing start time skips that id until the next pass.
                val startTime = service.sessionStartTimes[id] ?: continue
                // Integer division keeps only whole seconds: 4,999 ms elapsed gives 4.
                val elapsedSec = (now - startTime) / 1000
                val index = service.notificationIdFor(id)
                // 会话标题查询失败时退回默认标题
                val title = try {
                    service.sessionDao.findById(id)?.title
                } catch (_: Throwable) {
                    null
                } ?: service.getString(R.string.taixu_agent_default_title)
                // A session with no recorded phase shows the "thinking" string instead.
                val phase = service.sessionPhases[id] ?: service.getString(R.string.taixu_agent_thinking)
                val message = service.buildNotification(elapsedSec, id, title, phase)
                service.postNotification(index, message)
            }
        }
    }
}

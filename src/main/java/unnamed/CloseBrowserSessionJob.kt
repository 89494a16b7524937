/*
 * Closes or drops the browser session matching sessionId through the controller for manager's
 * browserId, then clears manager's session state. Mode 0 closes the matching token and opens a
 * blank page when no session stays current. Any other mode leaves the current session alone and
 * only closes a matching token that isn't current. Browser call failures are swallowed, and a
 * missing controller returns early without touching manager.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import top.meltador.taixu.runtime.browser.BrowserSessionToken

class CloseBrowserSessionJob(private val mode: Int, private val manager: BrowserRecovery, private val sessionId: String) {
    suspend fun run(pid: CoroutineScope): Any? {
        if (mode == 0) {
            val controller = try {
                BrowserController.tryGet(manager.browserId)
            } catch (e: Throwable) {
                null
            }
            if (controller == null) {
                return Unit
            }
            val session = try {
                controller.client.tokens()
            } catch (e: Throwable) {
                emptyList<BrowserSessionToken>()
            }.firstOrNull { it.id == sessionId }
            if (session == null) {
                return Unit
            }
            try {
                controller.close(session)
            } catch (e: Throwable) {
            }
            // While another session is still current, manager is cleaned up here and the blank
            // page is skipped.
            if (controller.current() != null) {
                manager.release()
                manager.removeSession()
                return Unit
            }
            // No session is current any more: fall back to a blank page
            try {
                controller.client.open("about:blank", true)
            } catch (e: Throwable) {
            }
        } else {
            val controller = try {
                BrowserController.tryGet(manager.browserId)
            } catch (e: Throwable) {
                null
            }
            if (controller == null) {
                return Unit
            }
            // The active session is never closed in this mode, and manager is left untouched.
            if (controller.current()?.id == sessionId) {
                return Unit
            }
            val record = try {
                controller.client.tokens()
            } catch (e: Throwable) {
                emptyList<BrowserSessionToken>()
            }.firstOrNull { it.id == sessionId }
            if (record != null) {
                try {
                    controller.closeToken(record)
                } catch (e: Throwable) {
                }
            }
        }
        manager.release()
        manager.removeSession()
        return Unit
    }
}

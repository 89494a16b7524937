/*
 * Runs one of six tool actions as a coroutine, chosen by caseIndex, against the shared
 * ToolServiceController state for toolName: clearing or generating the stored token, refreshing
 * the install status, starting or stopping the gateway, or uninstalling. Every action except the
 * status refresh catches Exception and logs it, and all of those except clearToken also put a
 * message text into state.message. Every action returns Unit. The start and stop actions lower
 * state.busy in finally but never raise it; raising it is left to the code that launches them.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class GatewayTokenSuspendLambda(
    val state: ToolServiceController,
    val toolName: String,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> clearToken()
            1 -> generateToken()
            2 -> refreshInstalled()
            3 -> startGateway()
            4 -> stopGateway()
            else -> uninstallTool()
        }
    }

    private suspend fun clearToken(): Any? {
        try {
            val storage = state.logStore.storage
            // The prefs name comes from casting cacheManager to CacheManagerImpl. Any other
            // implementation makes the cast throw, and the catch below logs it.
            val prefsName = (state.cacheManager as CacheManagerImpl).prefsName.value as String
            // Writing null as the token value clears this tool's entry.
            storage.putToken(prefsName, toolName, null)
        } catch (e: Exception) {
            state.logger.error("Failed to clear token for $toolName: ${e.message}", e)
        }
        return Unit
    }

    private suspend fun generateToken(): Any? {
        try {
            // A UUID string with its four hyphens removed is exactly 32 hex characters, so
            // take(32) keeps all of it.
            val newToken = UUID.randomUUID().toString().replace("-", "").take(32)
            state.logStore.storage.putToken(
                (state.cacheManager as CacheManagerImpl).prefsName.value as String,
                toolName,
                newToken,
            )
            // A running tool is restarted so that it picks up the new token.
            if (!state.componentsLoader.isEnabled(toolName)) {
                return Unit
            }
            // busy is raised and message cleared only around the restart. The finally lowers busy
            // even if the restart throws, and the outer catch then records the error.
            state.busy.value = true
            state.message.value = null
            try {
                state.componentsLoader.restart(toolName)
                // isEnabled is read again after the restart, so installed shows the status that
                // follows it.
                state.installed.value = state.componentsLoader.isEnabled(toolName)
            } finally {
                state.busy.value = false
            }
        } catch (e: Exception) {
            state.logger.error("Failed to generate token for $toolName: ${e.message}", e)
            state.message.value = "\u91cd\u65b0\u751f\u6210 Token \u5931\u8d25\uff1a${e.message}"
        }

        return Unit
    }

    private suspend fun refreshInstalled(): Any? {
        // The token and enabled status are read on the current dispatcher.
        // ToolStatusUpdateSuspendLambda then applies them on Dispatchers.Main.immediate, which
        // skips a dispatch when the caller is already on the main thread.
        val token = ToolServiceController.newToken()
        val enabled = state.componentsLoader.isEnabled(toolName)
        val main = Dispatchers.Main.immediate
        withContext(main, ToolStatusUpdateSuspendLambda(state, toolName, token, enabled, null))
        return Unit
    }

    private suspend fun startGateway(): Any? {
        try {
            state.componentsLoader.start(toolName)
            // installed is refreshed only on success; on failure it keeps its old value.
            state.installed.value = state.componentsLoader.isEnabled(toolName)
        } catch (e: Exception) {
            state.logger.error("Failed to start gateway for $toolName: ${e.message}", e)
            state.message.value = "\u7f51\u5173\u542f\u52a8\u5931\u8d25\uff1a${e.message}"
        } finally {
            state.busy.value = false
        }
        return Unit
    }

    private suspend fun stopGateway(): Any? {
        try {
            state.componentsLoader.gateway.stop(toolName)
            // installed is read 500 ms after stop returns, not immediately.
            delay(500L)
            state.installed.value = state.componentsLoader.isEnabled(toolName)
        } catch (e: Exception) {
            state.logger.error("Failed to stop gateway for $toolName: ${e.message}", e)
            // Unlike a start failure, the message holds only the exception text, with no prefix.
            state.message.value = "${e.message}"
        } finally {
            state.busy.value = false
        }
        return Unit
    }

    private suspend fun uninstallTool(): Any? {
        try {
            // Neither installed nor busy is updated here, on success or on failure.
            state.componentsLoader.uninstall(toolName)
        } catch (e: Exception) {
            state.logger.error("Tool uninstall failed: $toolName, ${e.message}", e)
            state.message.value = "${e.message}"
        }
        return Unit
    }
}

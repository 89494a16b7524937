package unnamed

import java.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import top.meltador.taixu.runtime.browser.cdp.CdpTargetInfo
import top.meltador.taixu.runtime.browser.cdp.DebugBreakpoint
import top.meltador.taixu.runtime.browser.cdp.DebugPausedState
import top.meltador.taixu.runtime.browser.hook.HookAction

/**
 * A tab attached over CDP: its [debugger], and the request hooks of [client] applied to its requests
 * through the Fetch domain.
 */
class CdpSession(
    val tab: String,
    val targetInfo: CdpTargetInfo,
    private val connection: CdpConnection,
    private val config: BrowserConfig,
    private val client: CdpClient,
    private val params: CdpParams,
) : ScriptCdpClient, DebuggerHost {
    val debugger = CdpDebugger(tab, this, this)

    override suspend fun command(method: String, params: JsonObject?, timeoutMs: Long): JsonObject =
        connection.send(method, params, timeoutMs)

    /**
     * Sets the tab up: the user agent override, the debugger with the breakpoints in [replay] (those
     * a detach left), and the request hooks.
     */
    suspend fun setup(replay: List<*>) {
        if (config.userAgent.isNotBlank()) {
            command("Network.setUserAgentOverride", buildJsonObject { put("userAgent", config.userAgent) })
        }
        @Suppress("UNCHECKED_CAST")
        debugger.enable(replay.filterIsInstance<DebugBreakpoint>())
        applyHooks()
    }

    /** Intercepts the requests the enabled rules match, or none when no rule is enabled. */
    suspend fun applyHooks() {
        val rules = client.rules.value.filter { it.enabled }
        if (rules.isEmpty()) {
            command("Fetch.disable")
            return
        }
        command(
            "Fetch.enable",
            buildJsonObject {
                putJsonArray("patterns") {
                    for (rule in rules) addJsonObject {
                        put("urlPattern", rule.pattern)
                        put("requestStage", "Request")
                    }
                }
            },
        )
    }

    /** The tab's events: pauses and resumes go to the debugger's state, paused requests to the hooks. */
    suspend fun onEvent(method: String, params: JsonObject) {
        @Suppress("UNCHECKED_CAST")
        val paused = debugger.handle as MutableStateFlow<DebugPausedState?>
        when (method) {
            "Debugger.paused" -> paused.value = DebugPausedState.fromEvent(params)
            "Debugger.resumed" -> paused.value = null
            // Answered apart from the reading, which must go on to read the answer.
            "Fetch.requestPaused" -> connection.scope.launch { onRequestPaused(params) }
        }
    }

    /** Answers a paused request with the first enabled rule that matches it, or lets it go on. */
    private suspend fun onRequestPaused(params: JsonObject) {
        val requestId = (params["requestId"] as? JsonPrimitive)?.contentOrNull ?: return
        val url = ((params["request"] as? JsonObject)?.get("url") as? JsonPrimitive)?.contentOrNull ?: ""
        val action = client.match(url)?.action
        runCatching {
            if (action is HookAction.Mock) {
                command(
                    "Fetch.fulfillRequest",
                    buildJsonObject {
                        put("requestId", requestId)
                        put("responseCode", action.status)
                        putJsonArray("responseHeaders") {
                            for ((name, value) in action.headers) addJsonObject {
                                put("name", name)
                                put("value", value)
                            }
                        }
                        put("body", Base64.getEncoder().encodeToString(action.body.toByteArray(Charsets.UTF_8)))
                    },
                )
            } else {
                command("Fetch.continueRequest", buildJsonObject { put("requestId", requestId) })
            }
        }.onFailure {
            if (action is HookAction.Mock) {
                runCatching { command("Fetch.continueRequest", buildJsonObject { put("requestId", requestId) }) }
            }
        }
    }

    /**
     * Ends the session and returns its breakpoints, for the next attach of the tab to set again. With
     * [resume], a paused tab is let go first so that it is not left paused without a debugger.
     */
    suspend fun close(resume: Boolean): List<DebugBreakpoint> {
        val breakpoints = debugger.listBreakpoints()
        try {
            @Suppress("UNCHECKED_CAST")
            if (resume && (debugger.handle as MutableStateFlow<DebugPausedState?>).value != null) {
                runCatching { command("Debugger.resume", null, 2_000L) }
            }
        } finally {
            connection.close()
        }
        return breakpoints
    }

    /** Whether the tab's DevTools connection is still there. */
    val isOpen: Boolean get() = connection.isOpen

    /** Ends the session without resuming or keeping anything. */
    fun shutdown() {
        connection.close()
    }
}

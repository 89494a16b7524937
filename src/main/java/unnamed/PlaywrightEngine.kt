/*
 * Runs the browser tool actions against a WebView-backed browser and turns each action name and
 * its JSON arguments into a BreakpointResult. execute runs inside withSession under sessionMutex,
 * so tool calls do not interleave. It picks the target tab from the "tab" argument or the current
 * tab, then dispatches by action name. A tab token pairs a tab id with the browser family name,
 * and sessionChanges and pageTitles publish the latest tab and title to observers. Hook rules live
 * in one shared list and are pushed to every attached session whenever the list changes.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import top.meltador.taixu.runtime.browser.BrowserSessionToken
import top.meltador.taixu.runtime.browser.hook.HookAction
import top.meltador.taixu.runtime.browser.hook.HookRule
import top.meltador.taixu.runtime.browser.hook.HookType

/**
 * The browser tools' engine over one [browser]: its tabs as sessions, the request hooks ([hooks])
 * and the tabs' CDP sessions ([browserSessionCoordinator]), which attach a tab by the URL it shows.
 * [breakpoints] finds the tab a breakpoint tool names.
 */
class PlaywrightEngine(
    val browser: WebViewBrowser,
    val breakpoints: BreakpointManager,
    config: BrowserConfig = BrowserConfig(browser.userAgent),
) : BrowserController {
    val hooks = CdpClient()
    /**
     * Each time the lambda runs, it maps the id of every open tab to that tab's current URL, so
     * tabs opened after construction are included.
     */
    val browserSessionCoordinator = CdpSessionManager(config, hooks, CdpParams { browser.tabs().associate { it.id to it.url } })
    /**
     * Lets only one withSession block run at a time. A kotlinx Mutex is not reentrant, so a block
     * must not call withSession again.
     */
    private val sessionMutex = Mutex()

    /**
     * Stays null until open or restore publishes a token.
     */
    override val sessionChanges = MutableStateFlow<BrowserSessionToken?>(null)

    /**
     * Holds the title last set by open or the navigate action, and is empty until then.
     */
    override val pageTitles = MutableStateFlow("")

    /** The attached tabs' sessions, by tab id. */
    @Suppress("UNCHECKED_CAST")
    val sessions: Map<String, CdpSession> get() = browserSessionCoordinator.sessions as ConcurrentHashMap<String, CdpSession>

    /** Resumes tab [identifier] if it is paused, or with null every paused tab; returns how many were resumed. */
    suspend fun resumePausedTabs(identifier: BrowserSessionToken?): Int {
        // A token whose tab has no session gives an empty list, so 0 is returned.
        val targets = if (identifier == null) sessions.values.toList() else listOfNotNull(sessions[identifier.id])
        var resumed = 0
        for (session in targets) {
            // Only paused sessions are counted. A resume that throws is caught by runCatching and
            // not counted, so the result can be lower than the number of paused tabs.
            if (session.debugger.pausedState.value != null && runCatching { session.debugger.resume() }.isSuccess) resumed++
        }
        return resumed
    }

    /**
     * Fails unless the tab has an attached session.
     */
    override fun session(token: BrowserSessionToken): CdpSession =
        sessions[token.id] ?: throw IllegalStateException("tab ${token.id} 未 attach")

    override suspend fun attach(tabId: String) {
        browserSessionCoordinator.attachTab(tabId)
    }

    override val currentTabId: String? get() = browser.current()?.id

    private fun token(tabId: String) = BrowserSessionToken(tabId, browser.family.name)

    override fun tokens(): List<BrowserSessionToken> = browser.tabs().map { token(it.id) }

    override fun current(): BrowserSessionToken? = browser.current()?.let { token(it.id) }

    override fun describe(token: BrowserSessionToken): BrowserSessionInfo {
        val tab = browser.tab(token.id)
        val session = sessions[token.id]
        // The third value is false when the tab has no session, true when its connection is open,
        // and null when it is attached but closed.
        return BrowserSessionInfo(tab?.url ?: "", tab?.title ?: "", if (session == null) false else if (session.isOpen) true else null)
    }

    override suspend fun open(url: String, newTab: Boolean): BrowserSessionToken {
        // When newTab is false the current tab is reused, and a new tab is opened only when there
        // is no current one.
        val tab = if (newTab) browser.openTab() else browser.current() ?: browser.openTab()
        browser.navigate(tab.id, url)
        pageTitles.value = tab.title
        // Publishing the token tells observers the active tab changed.
        return token(tab.id).also { sessionChanges.value = it }
    }

    override suspend fun close(token: BrowserSessionToken) {
        // The session is dropped before the tab is closed, so the map no longer holds the id
        // afterwards.
        browserSessionCoordinator.dropSession(token.id)
        browser.closeTab(token.id)
    }

    override suspend fun releaseSession(token: BrowserSessionToken) {
        // Does nothing for a tab that was never attached.
        if (sessions.containsKey(token.id)) browserSessionCoordinator.detach(token.id)
    }

    override suspend fun restore(token: BrowserSessionToken?) {
        // Falls back from the given token to the current tab, and opens a blank tab only when
        // neither exists.
        val id = token?.id ?: currentTabId ?: open("about:blank", true).id
        // A session whose connection is lost is let go first; its breakpoints are set again on the attach.
        if (sessions[id]?.isOpen == false) browserSessionCoordinator.detach(id)
        attach(id)
        sessionChanges.value = token(id)
    }

    override suspend fun withSession(block: suspend (BrowserSessionToken) -> Any?): Any? = sessionMutex.withLock {
        // When there is no current tab a blank one is opened, so the block always receives a
        // token.
        block(current() ?: open("about:blank", true))
    }

    override suspend fun awaitSession(sessionKey: String?, url: String?, attach: Boolean?, timeoutMs: Long?): BrowserSessionToken {
        val token = if (sessionKey == null) {
            current() ?: open(url ?: "about:blank", true)
        } else {
            // Polls every 50 ms for a tab with that id, for up to 10 s by default. For example, a
            // tab that appears after 120 ms is found at the 150 ms check. On timeout the lookup
            // fails with an IllegalStateException.
            withTimeoutOrNull(timeoutMs ?: 10_000L) {
                while (browser.tab(sessionKey) == null) delay(50)
                token(sessionKey)
            } ?: throw IllegalStateException("没有 tab $sessionKey")
        }
        // Only an explicit true attaches the tab; null and false leave it unattached.
        if (attach == true) attach(token.id)
        return token
    }

    override suspend fun execute(action: String, arguments: JsonObject): BreakpointResult = withSession { current ->
        val tab = arguments.text("tab")
        // A named tab is awaited with the default timeout and is not attached.
        val token = if (tab == null) current else awaitSession(tab, null, false, null)
        when (action) {
            "navigate" -> {
                val url = arguments.text("url") ?: return@withSession BreakpointResult(false, "缺少参数 url", ResultKind.TAB)
                // When new_tab is set, a fresh tab opens at the URL. Otherwise the chosen tab
                // navigates in place and keeps its token.
                val target = if (arguments.flag("new_tab")) open(url, true) else token.also { browser.navigate(it.id, url) }
                // Requires the tab to still exist after navigation; if it is gone, the !! throws.
                val page = browser.tab(target.id)!!
                pageTitles.value = page.title
                BreakpointResult(true, buildJsonObject { put("tab", page.id); put("url", page.url); put("title", page.title) }.toString(), ResultKind.TAB)
            }
            "read_text" -> BreakpointResult(true, browser.text(token.id), ResultKind.TAB)
            "evaluate" -> {
                val expression = arguments.text("expression") ?: return@withSession BreakpointResult(false, "缺少参数 expression", ResultKind.TAB)
                // The debugger belongs to the tab that breakpoints resolves from the arguments,
                // which need not be token.
                val debugger = session(breakpoints.acquireToken(this, arguments)).debugger
                debugger.ensurePaused("evaluate")
                // Without call_frame_id, the first frame of the current pause is used.
                // ensurePaused is called just before this.
                val frame = arguments.text("call_frame_id") ?: debugger.pausedState.value!!.callFrames.first().callFrameId
                BreakpointResult(true, debugger.evaluateExpression(frame, expression), ResultKind.TAB)
            }
            "debug_attach" -> {
                val attached = browserSessionCoordinator.attachTab(token.id)
                // The attach result must be either a new-session or an existing-session result;
                // anything else fails the cast.
                val url = (attached as? NewSessionResult)?.url ?: (attached as ExistingSessionResult).url
                BreakpointResult(true, "attached tab ${token.id} ($url)", ResultKind.TAB)
            }
            "debug_detach" -> detachTabs(tab?.let { token })
            "debug_resume" -> resumeTabs(tab?.let { token })
            "debug_set_breakpoint" -> {
                val url = arguments.text("url") ?: return@withSession BreakpointResult(false, "缺少参数 url", ResultKind.TAB)
                val line = arguments.number("line") ?: return@withSession BreakpointResult(false, "缺少参数 line", ResultKind.TAB)
                val debugger = session(breakpoints.acquireToken(this, arguments)).debugger
                // column defaults to 0, and condition may be null.
                val set = debugger.setBreakpointByUrl(url, line, arguments.number("column") ?: 0, arguments.text("condition"))
                BreakpointResult(true, "breakpoint set: ${set.id} ($url:$line)", listOf(set))
            }
            "debug_remove_breakpoint" -> {
                val id = arguments.text("breakpoint_id") ?: return@withSession BreakpointResult(false, "缺少参数 breakpoint_id", ResultKind.TAB)
                // Removal goes through BreakpointFileOperation with kind 0, and its result is cast
                // to BreakpointResult.
                BreakpointFileOperation(0, null, this, breakpoints, arguments, id).invoke() as BreakpointResult
            }
            "debug_breakpoints" -> breakpointSummary(this, breakpoints, arguments)
            "hook_add" -> {
                val pattern = arguments.text("pattern") ?: return@withSession BreakpointResult(false, "缺少参数 pattern", ResultKind.TAB)
                // The id is the first 8 characters of a random UUID. The rule mocks matching
                // requests with status 200 unless one is given, and with an empty body unless one
                // is given.
                val rule = HookRule(
                    UUID.randomUUID().toString().substring(0, 8), HookType.REQUEST, pattern, true,
                    HookAction.Mock(arguments.number("status") ?: 200, emptyMap(), arguments.text("body") ?: ""),
                )
                // update replaces the list atomically, and applyHooks then pushes the new set to
                // every attached tab.
                hooks.rules.update { it + rule }
                applyHooks()
                BreakpointResult(true, "hook added: ${rule.id} ($pattern)", listOf(rule))
            }
            "hook_remove" -> {
                val id = arguments.text("hook_id") ?: return@withSession BreakpointResult(false, "缺少参数 hook_id", ResultKind.TAB)
                val before = hooks.rules.value
                // Every rule with that id is removed, and success is judged by whether the list
                // got shorter.
                hooks.rules.value = before.filterNot { it.id == id }
                applyHooks()
                if (hooks.rules.value.size < before.size) BreakpointResult(true, "hook removed: $id", ResultKind.TAB)
                else BreakpointResult(false, "hook not found: $id", ResultKind.TAB)
            }
            "hook_list" -> hooks.rules.value.let { rules ->
                BreakpointResult(true, if (rules.isEmpty()) "no hooks" else rules.joinToString("\n") { "${it.id} ${it.pattern}" }, rules)
            }
            else -> BreakpointResult(false, "未知操作：$action（可用：${ACTIONS.joinToString()}）", ResultKind.TAB)
        }
    } as BreakpointResult

    /** Applies the hook rules to every attached tab. */
    private suspend fun applyHooks() {
        // Sessions are updated one after another, in the map's iteration order.
        for (session in sessions.values) session.applyHooks()
    }

    /**
     * A missing key, a JSON null or a non-primitive value gives null.
     */
    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    /**
     * Accepts a JSON number or a numeric string, so 42 and "42" both give 42, while 4.2 gives
     * null.
     */
    private fun JsonObject.number(key: String): Int? = (this[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() }

    /**
     * A primitive whose content is exactly true gives true. Anything else, including a missing
     * key, gives false.
     */
    private fun JsonObject.flag(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull == true

    /**
     * ACTIONS keeps the listed order and is shown in the unknown-action message.
     */
    companion object {
        /** The actions [execute] runs. */
        val ACTIONS = linkedSetOf(
            "navigate", "read_text", "evaluate", "debug_attach", "debug_detach", "debug_resume", "debug_set_breakpoint",
            "debug_remove_breakpoint", "debug_breakpoints", "hook_add", "hook_remove", "hook_list",
        )
    }
}

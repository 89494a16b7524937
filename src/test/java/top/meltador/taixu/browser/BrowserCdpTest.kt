/*
 * Serves a small page and script from a local HttpServer, loads them into WebViewBrowser tabs and
 * drives them over DevTools through PlaywrightEngine. The tests cover a breakpoint pausing the
 * script inside add, scope listing and expression evaluation in the paused frame, a request hook
 * mocking the script, breakpoints kept across detach and attach, the agent's browser tool actions,
 * and BrowserRecovery attaching a lost session again. Engine calls go through onIo, which runs
 * them on the IO dispatcher while the test thread keeps idling the main looper, because attaching
 * posts work there. Reloads that will pause run in their own async and are awaited once the tab
 * has resumed.
 */
package top.meltador.taixu.browser

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import androidx.lifecycle.viewModelScope
import top.meltador.taixu.core.browser.BrowserFamily
import top.meltador.taixu.core.browser.BrowserPreferences
import top.meltador.taixu.runtime.browser.BrowserSessionToken
import top.meltador.taixu.runtime.browser.cdp.DebugBreakpoint
import top.meltador.taixu.runtime.browser.hook.HookAction
import top.meltador.taixu.runtime.browser.hook.HookRule
import top.meltador.taixu.runtime.browser.hook.HookType
import unnamed.BreakpointManager
import unnamed.BrowserEnvironment
import unnamed.BrowserRecovery
import unnamed.BrowserRegistry
import unnamed.NewSessionResult
import unnamed.PlaywrightEngine
import unnamed.WebViewBrowser
import unnamed.detachTabs
import unnamed.resumeTabs

@RunWith(RobolectricTestRunner::class)
class BrowserCdpTest {
    /**
     * Port 0 lets the system choose a free port; base reads the chosen port back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        page("/page.html", "<html><head><title>加法</title></head><body>\n<script src=\"/app.js\"></script>\n</body></html>")
        page("/app.js", "var total = 0;\nfunction add(a, b) {\n  var sum = a + b;\n  return sum;\n}\ntotal = add(2, 3);\nconsole.log('total ' + total);\n")
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val preferences = BrowserPreferences.DEFAULT

    // Robolectric gives every test JVM the same pid, so each JVM's DevTools socket takes its real pid
    init {
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
    }

    private val browser = WebViewBrowser(
        RuntimeEnvironment.getApplication(), BrowserEnvironment(), preferences.adBlock, preferences.userAgent,
        preferences.javascriptRpc, preferences.searchEngine,
    )
    /**
     * The engine the tests attach tabs through, sharing the browser above.
     */
    private val engine = PlaywrightEngine(browser, BreakpointManager(BrowserRegistry(BrowserEnvironment())))

    @After
    fun stop() {
        // Sessions are detached before the browser closes, and the server stops last.
        runBlocking { engine.browserSessionCoordinator.detach(null) }
        browser.close()
        server.stop(0)
    }

    private fun HttpServer.page(path: String, body: String) = createContext(path) { exchange ->
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Runs [block] off the main thread while the main looper runs what it posts (the attach's debugging switch). */
    private fun <T> onIo(block: suspend () -> T): T {
        // Nothing here sets a deadline, so the loop idles the main looper every 10 ms for as long
        // as block runs; await then returns its result or rethrows its exception.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun attachedTabPausesAtABreakpointShowsItsScopesAndResumes() {
        val tab = browser.openTab()
        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        assertEquals("加法", tab.title)
        assertEquals(listOf("total 5"), tab.console.toList())

        // Attaching reports the URL the tab is showing.
        assertEquals(NewSessionResult("$base/page.html"), onIo { engine.browserSessionCoordinator.attachTab(tab.id) })
        val debugger = engine.sessions.getValue(tab.id).debugger
        onIo { debugger.setBreakpointByUrl("$base/app.js", 2, 0, null) }

        // The reload blocks while the script is paused, so it runs apart and is awaited only after
        // resuming.
        val reload = CoroutineScope(Dispatchers.IO).async { browser.navigate(tab.id, "$base/page.html") }
        val deadline = System.currentTimeMillis() + 60_000
        // If no pause arrives within 60 seconds, the !! on the next line fails the test.
        while (debugger.pausedState.value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val frame = debugger.pausedState.value!!.callFrames.first()
        assertEquals("add", frame.functionName)
        // The pause is inside add(2, 3), so a is 2 and b is 3 in the local scope.
        assertEquals(2, frame.lineNumber)
        val scopes = onIo { debugger.describeScopes(null, frame.callFrameId) }
        assertTrue(scopes, scopes.startsWith("[0] local (add): ") && "a" in scopes && "b" in scopes && "sum" in scopes)
        assertEquals("5", onIo { debugger.evaluateExpression(frame.callFrameId, "a + b") })
        // String results come back JSON-quoted ("ab" with its quotes) while numbers come back
        // bare, as with 5.
        assertEquals("\"ab\"", onIo { debugger.evaluateExpression(frame.callFrameId, "'a' + 'b'") })

        val resumed = onIo { engine.resumeTabs(BrowserSessionToken(tab.id, "IN_APP")) }
        assertEquals("resumed 1 tab(s)", resumed.text)
        runBlocking { reload.await() }
        assertEquals(null, debugger.pausedState.value)
        // Still a single entry after the second run, so the console list holds only the current
        // page load's messages.
        assertEquals(listOf("total 5"), tab.console.toList())
    }

    @Test
    fun requestHookMocksTheScriptOfAnAttachedTab() {
        val tab = browser.openTab()
        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        onIo { engine.browserSessionCoordinator.attachTab(tab.id) }
        // An enabled REQUEST rule matching any URL that ends in /app.js and answering it with a
        // mocked body; applyHooks then pushes the rules to the attached session.
        engine.hooks.rules.value = listOf(
            HookRule("r1", HookType.REQUEST, "*/app.js", true, HookAction.Mock(body = "console.log('mocked')")),
        )
        onIo { engine.sessions.getValue(tab.id).applyHooks() }

        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        assertEquals("加法", tab.title)
        // The title stays, since the HTML is still served by the server, while the script's output
        // is the mock's.
        assertEquals(listOf("mocked"), tab.console.toList())
    }

    @Test
    fun detachedTabKeepsItsBreakpointsForTheNextAttach() {
        val tab = browser.openTab()
        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        val coordinator = engine.browserSessionCoordinator
        onIo { coordinator.attachTab(tab.id) }
        onIo { engine.sessions.getValue(tab.id).debugger.setBreakpointByUrl("$base/app.js", 5, 0, "total == 0") }

        val detached = onIo { engine.detachTabs(BrowserSessionToken(tab.id, "IN_APP")) }
        assertEquals("detached 1 tab(s) (tab=${tab.id})", detached.text)
        // The detach drops the tab's session, yet the next attach below lists the breakpoint
        // again.
        assertEquals(null, engine.sessions[tab.id])

        // The tab is attached again: the breakpoint the detach kept is set again and pauses the reload.
        onIo { coordinator.attachTab(tab.id) }
        val debugger = engine.sessions.getValue(tab.id).debugger
        assertEquals(listOf(5), debugger.listBreakpoints().map { it.lineNumber })
        val reload = CoroutineScope(Dispatchers.IO).async { browser.navigate(tab.id, "$base/page.html") }
        val deadline = System.currentTimeMillis() + 60_000
        while (debugger.pausedState.value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(5, debugger.pausedState.value!!.callFrames.first().lineNumber)
        onIo { debugger.resume() }
        runBlocking { reload.await() }
        assertEquals(listOf("total 5"), tab.console.toList())
    }

    /** The browser tool's [action] as the agent calls it, with string and number arguments. */
    private fun tool(action: String, vararg arguments: Pair<String, Any>) = onIo {
        // Int values become JSON numbers and every other value becomes the string form of itself.
        engine.execute(action, JsonObject(arguments.associate { (k, v) -> k to if (v is Int) JsonPrimitive(v) else JsonPrimitive(v.toString()) }))
    }

    @Test
    fun theBrowserToolsBreakpointEvaluateAndHookActionsRunOnTheCurrentTab() {
        val tab = browser.openTab()
        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        // No attachTab is called before this tool call, and sessions.getValue(tab.id) succeeds
        // further down.
        val set = tool("debug_set_breakpoint", "url" to "$base/app.js", "line" to 2)
        @Suppress("UNCHECKED_CAST")
        val id = (set.payload as List<DebugBreakpoint>).single().id
        // The listing reads id, tab, then url:line:column.
        assertEquals("$id\t$base/app.js:2:0", tool("debug_breakpoints").text)

        val reload = CoroutineScope(Dispatchers.IO).async { browser.navigate(tab.id, "$base/page.html") }
        val debugger = engine.sessions.getValue(tab.id).debugger
        val deadline = System.currentTimeMillis() + 60_000
        while (debugger.pausedState.value == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals("5", tool("evaluate", "expression" to "a + b").text)
        assertEquals("resumed 1 tab(s)", tool("debug_resume", "tab" to tab.id).text)
        runBlocking { reload.await() }
        assertEquals("breakpoint removed: $id", tool("debug_remove_breakpoint", "breakpoint_id" to id).text)
        // Removing the same id a second time reports ok as false.
        assertEquals(false, tool("debug_remove_breakpoint", "breakpoint_id" to id).ok)

        assertTrue(tool("hook_add", "pattern" to "*/app.js", "body" to "console.log('hooked')").ok)
        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        assertEquals(listOf("hooked"), tab.console.toList())
    }

    @Test
    fun theBrowserPagesRecoveryAttachesALostSessionAgainWithItsBreakpoints() {
        val tab = browser.openTab()
        runBlocking { browser.navigate(tab.id, "$base/page.html") }
        // controllers is reached through the class and not an instance, so the page's own
        // BrowserRegistry finds this engine as the IN_APP controller.
        BrowserRegistry.controllers[BrowserFamily.IN_APP.name] = engine
        val page = BrowserRecovery(BrowserRegistry(BrowserEnvironment()))
        onIo { engine.attach(tab.id) }
        onIo { engine.sessions.getValue(tab.id).debugger.setBreakpointByUrl("$base/app.js", 5, 0, null) }
        // The tab's DevTools connection is lost: the page shows it so.
        engine.sessions.getValue(tab.id).shutdown()
        page.refresh()
        assertEquals(null, page.sessions.value.single().info.attached)

        page.recover()
        val deadline = System.currentTimeMillis() + 60_000
        // recover finishes later on the page's viewModelScope, which runs on the main looper, so
        // the loop idles it until the session shows as attached.
        while (page.sessions.value.single().info.attached != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, page.sessions.value.single().info.attached)
        assertEquals(listOf(5), engine.sessions.getValue(tab.id).debugger.listBreakpoints().map { it.lineNumber })
        assertEquals(null, page.errorMessage.value)
        // The page is built directly and not through a ViewModelStore, so nothing clears it and
        // its scope is cancelled here.
        page.viewModelScope.cancel()
    }
}

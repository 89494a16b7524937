/*
 * Exercises the tool center against the application's own distro and database under Robolectric.
 * Each case first writes a one-tool catalog to registry/tools.json in filesDir, then builds a
 * ChatComposer over the app's ToolRegistry2 and install log, and drives either a
 * ToolServiceController or a ToolStoreViewModel. The catalog must be on disk before the
 * ChatComposer is built, so each helper writes first and constructs second. The service case polls
 * the distro's filesystem with coroutine delays. The view-model cases pump the main looper through
 * waitUntil, because the view model's jobs only run when that looper is idled.
 */
package top.meltador.taixu.tools

import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import unnamed.ActionDispatcher
import unnamed.CacheManagerImpl
import unnamed.ChatComposer
import unnamed.ToolRegistry2
import unnamed.GatewayTokenSuspendLambda
import unnamed.LogStore
import unnamed.ToolServiceController
import unnamed.InstallLogDataSource
import unnamed.InstallLogEntity
import unnamed.Logger
import unnamed.MessageSanitizer
import unnamed.ToolStoreDependency
import unnamed.ToolStoreViewModel
import unnamed.getLogs

@RunWith(RobolectricTestRunner::class)
class ToolCenterTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication

    /**
     * Wraps the given JSON object in a one-element array, so the catalog holds exactly that tool,
     * and overwrites whatever catalog an earlier case left in filesDir.
     */
    private fun repository(tool: String): ChatComposer {
        val registry = File(app.filesDir, "registry/tools.json").apply { parentFile!!.mkdirs() }
        registry.writeText("[$tool]")
        return ChatComposer(app.component.toolRegistry2.get() as ToolRegistry2, InstallLogDataSource(app.database.installLogDao()), app.distro, app.distro)
    }

    @Test
    fun aNewTokenRestartsTheRunningServiceWithItAndStopEndsIt() = runBlocking {
        // The start command writes the TAIXU_TOKEN variable into gw-token and then execs sleep, so
        // the service keeps running until it is stopped. The ${'$'} stops Kotlin from
        // interpolating the shell variable.
        val repository = repository("""{"id":"gw","startCommand":"echo \"${'$'}TAIXU_TOKEN\" > gw-token; exec sleep 60"}""")
        val cache = CacheManagerImpl()
        val logStore = LogStore(SettingsStore(app))
        // The controller and the loader share one CacheManagerImpl and one token storage, so the
        // token the controller issues is the one read back from logStore.storage.
        val loader = app.componentsLoader(repository, logStore.storage, cache)
        val controller = ToolServiceController(logStore, cache, loader, Logger(app, MessageSanitizer()))
        // The service's working directory is root's home inside the debian rootfs, so its gw-token
        // appears at this host path.
        val tokenFile = File(app.distro.rootfsPath("debian") + "/root", "gw-token")

        GatewayTokenSuspendLambda(controller, "gw", 3).invoke(this)
        assertTrue(controller.installed.value)
        // After this call a stored token must exist, because the next line unwraps getToken with
        // !!.
        GatewayTokenSuspendLambda(controller, "gw", 1).invoke(this)

        val token = logStore.storage.getToken("tool_tokens", "gw")!!
        assertEquals(32, token.length)
        // The restart with the new token is asynchronous, so the loop re-reads the file every 50
        // ms for up to 60 s until it matches; trim drops the newline that echo adds.
        withTimeout(60_000) { while (tokenFile.takeIf { it.exists() }?.readText()?.trim() != token) delay(50) }
        assertTrue(controller.installed.value)
        GatewayTokenSuspendLambda(controller, "gw", 4).invoke(this)
        assertFalse(controller.installed.value)
    }

    /** The tool center's view model over the app's distro and database, with a catalog of one tool. */
    private fun viewModel(uninstall: String): ToolStoreViewModel {
        // The uninstall command is spliced into the JSON unescaped, so it must not contain double
        // quotes or backslashes.
        val registry = File(app.filesDir, "registry/tools.json").apply { parentFile!!.mkdirs() }
        registry.writeText("""[{"id":"hello","name":"Hello","version":"1.0","uninstallCommand":"$uninstall"}]""")
        val repository = ChatComposer(app.component.toolRegistry2.get() as ToolRegistry2, InstallLogDataSource(app.database.installLogDao()), app.distro, app.distro)
        // componentsLoader is the extension in ToolInstallTest.kt, used here with its default
        // tokens, cache and HTTP client.
        return ToolStoreViewModel(repository, ToolStoreDependency(Logger(app, MessageSanitizer()), app.componentsLoader(repository)), SettingsStore(app), app)
    }

    /** Runs the main looper, where the view model's jobs run, until [done] holds. */
    private fun waitUntil(done: () -> Boolean) {
        // Each pass idles the main looper so queued view-model work runs, then sleeps 20 ms so
        // work on other threads can advance. check throws IllegalStateException once 60 s have
        // passed.
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun uninstallRunsTheToolsCommandInTheDistroAndRemovesIt() = runBlocking {
        // The command runs in the tool's directory, so ../../../removed-hello lands three
        // directories above it, where the test later looks for it.
        val vm = viewModel("touch ../../../removed-hello")
        val dir = vm.repository.toolDir("hello").apply { mkdirs() }
        // Syncing loads the catalog into toolCache, so the tool is listed before it is
        // uninstalled.
        vm.repository.syncRemoteTools().getOrThrow()
        assertEquals(setOf("hello"), vm.repository.cacheManager.toolCache.value.keys)

        // The tool center's uninstall confirmation.
        ActionDispatcher(14, vm, "hello").invoke()
        // The uninstall counts as finished once the tool has left the cache.
        waitUntil { vm.repository.cacheManager.toolCache.value.isEmpty() }

        assertFalse(dir.exists())
        assertTrue(File(dir.parentFile!!.parentFile!!.parentFile, "removed-hello").exists())
        assertEquals(emptyMap<String, Any>(), vm.repository.cacheManager.toolCache.value)
        val log = vm.repository.store.getLogs("debian", "hello").first().map(InstallLogEntity::message)
        assertEquals(listOf("开始卸载", "已卸载"), log)
    }

    @Test
    fun aFailingUninstallKeepsTheToolAndShowsTheError() = runBlocking {
        // exit 3 makes the uninstall command fail, which should leave the tool in place.
        val vm = viewModel("exit 3")
        val dir = vm.repository.toolDir("hello").apply { mkdirs() }

        ActionDispatcher(14, vm, "hello").invoke()
        waitUntil { vm.errorState.value != null }

        assertTrue(dir.isDirectory)
        assertEquals("卸载「hello」失败，请稍后重试；可查看日志了解详情", vm.errorState.value)
        // The failed id is also published in failedFlow.
        assertEquals(setOf("hello"), vm.repository.failedFlow.value)
    }

    @Test
    fun readingTheToolRowsAgainProbesTheInstalledToolsIntoTheEnabledComponents() {
        val vm = viewModel("true")
        vm.repository.toolDir("hello").mkdirs()
        // No sync runs first; refresh alone must find the directory created by toolDir and report
        // hello as enabled.
        vm.refresh()
        waitUntil { vm.enabledIds.value == setOf("hello") }
    }
}

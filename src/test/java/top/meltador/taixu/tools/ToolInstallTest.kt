package top.meltador.taixu.tools

import android.app.NotificationManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.junit.After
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
import unnamed.AppSettings
import unnamed.AppUtilities
import unnamed.ArchiveManager
import unnamed.ArchiveStore
import unnamed.AuthClient
import unnamed.CacheManagerImpl
import unnamed.Cancelled
import unnamed.ChatComposer
import unnamed.ChatSettingsStore2
import unnamed.CliStatus
import unnamed.CleanableSource
import unnamed.ClientBuilder
import unnamed.CodexCliProvider
import unnamed.ComponentsLoader
import unnamed.ContactSyncer
import unnamed.DeliveryManager
import unnamed.DependencySpec
import unnamed.ForwardStore
import unnamed.FileDownloader2
import unnamed.InstallLogDataSource
import unnamed.InstallLogEntity
import unnamed.InstallNotifier
import unnamed.InstallProgress
import unnamed.InstallTask
import unnamed.InstallTaskDao
import unnamed.JsonSerializer
import unnamed.LocalPackageStore
import unnamed.LogStore
import unnamed.Logger
import unnamed.MentionManager
import unnamed.MessageSanitizer
import unnamed.ModelStateHolder
import unnamed.NetworkClient
import unnamed.ProcessFactory
import unnamed.ProcessManager
import unnamed.ScopedDaoQuery
import unnamed.ThemeSyncManager
import unnamed.ToolActionResult
import unnamed.ToolFailure
import unnamed.TokenStorage
import unnamed.ToolRegistry2
import unnamed.getLogs

/** The tool center's loader as the app joins it, over the app's distro and database. */
internal fun TaiXuApplication.componentsLoader(
    repository: ChatComposer,
    tokens: TokenStorage = LogStore(SettingsStore(this)).storage,
    cache: CacheManagerImpl = CacheManagerImpl(),
    client: HttpClient = HttpClient(OkHttp),
): ComponentsLoader {
    // One Logger serves the ContactSyncer behind the registry.
    val logger = Logger(this, MessageSanitizer())
    // The default client is a plain OkHttp client with no trust in the test certificate, so
    // callers that download from the test server pass their own client.
    return ComponentsLoader(
        repository, ProcessManager(distro, ProcessFactory()), tokens, cache,
        ToolRegistry2(database.contactSyncDao(), ContactSyncer(this, AppSettings(ClientBuilder()), logger)),
        InstallTaskDao(database), LocalPackageStore(File(filesDir, "packages")), FileDownloader2(client, JsonSerializer()),
        InstallNotifier(this), MessageSanitizer(),
    )
}

/** Installs through the tool center and the Codex agent, with packages from an HTTPS server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class ToolInstallTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private val server = MockWebServer().apply {
        useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        // Port 0 lets the system pick a free port; server.url reports the chosen one.
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    /**
     * The trust material holds only the test certificate, which the client uses as its trusted
     * root.
     */
    private val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
    private val client = HttpClient(OkHttp) {
        // Ktor uses the preconfigured OkHttpClient as is, so downloads go through this SSL socket
        // factory and trust manager.
        engine { preconfigured = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build() }
    }

    @After
    fun close() {
        server.close()
        client.close()
    }

    /** A tar.gz of executable files. */
    private fun tarGz(vararg files: Pair<String, String>): ByteArray {
        // The tar stream must be closed by use before the bytes are read, because closing writes
        // the tar end blocks and the gzip trailer.
        val bytes = ByteArrayOutputStream()
        TarArchiveOutputStream(GZIPOutputStream(bytes)).use { tar ->
            for ((name, text) in files) {
                val data = text.toByteArray()
                // The size has to be set before data is written, or the tar stream rejects the
                // bytes. Octal 100755 marks a regular file that anyone may execute.
                tar.putArchiveEntry(TarArchiveEntry(name).apply { size = data.size.toLong(); mode = "100755".toInt(8) })
                tar.write(data)
                tar.closeArchiveEntry()
            }
        }
        return bytes.toByteArray()
    }

    private fun serve(bytes: ByteArray): Pair<String, String> {
        // Each call queues exactly one response, so every case serves one download per package.
        server.enqueue(MockResponse.Builder().body(okio.Buffer().write(bytes)).build())
        // Each digest byte becomes two lowercase hex digits, so a SHA-256 digest yields a
        // 64-character string to put in the catalog.
        val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        return server.url("/package.tar.gz").toString() to sha
    }

    private fun loader(catalog: String): ComponentsLoader {
        // The catalog must be on disk before the ChatComposer below is built.
        val registry = File(app.filesDir, "registry/tools.json").apply { parentFile!!.mkdirs() }
        registry.writeText(catalog)
        return app.componentsLoader(ChatComposer(app.component.toolRegistry2.get() as ToolRegistry2, InstallLogDataSource(app.database.installLogDao()), app.distro, app.distro), client = client)
    }

    private suspend fun log(loader: ComponentsLoader, id: String) =
        loader.repository.store.getLogs("debian", id).first().map { it.event + " " + it.message }

    private fun task(id: String) = app.database.perform(true, false, ScopedDaoQuery("debian", id, 9)) as InstallTask

    @Test
    fun installingDownloadsThePackageRunsTheInstallCommandAndRecordsTheTool() = runBlocking {
        // The package's only file is a script that prints "hello 1.0", which the install command
        // runs.
        val (url, sha) = serve(tarGz("bin/hello" to "#!/bin/sh\necho \"hello 1.0\"\n"))
        val loader = loader("""[{"id":"hello","name":"Hello","version":"1.0","downloadUrl":"$url","sha256":"$sha","installMethod":"./bin/hello"}]""")

        // toList suspends until the install flow completes, so every check below sees the finished
        // install.
        val events = loader.install("hello").toList()

        // The command's output line is reported at progress 0.5, and completion is reported at 1
        // with the tool's name and version.
        assertEquals(listOf(InstallProgress("hello", "hello 1.0", 0.5f), InstallProgress("hello", "安装完成：Hello 1.0", 1f)), events)
        assertEquals(
            listOf("INSTALL 开始安装", "DOWNLOAD 下载安装包：$url", "OUTPUT hello 1.0", "INSTALLED 安装完成：Hello 1.0"),
            log(loader, "hello"),
        )
        val row = loader.installedTools.find("debian", "hello")!!
        assertEquals(listOf("INSTALLED", "1.0"), listOf(row.state, row.installedVersion))
        assertEquals(listOf("INSTALL", "COMPLETED"), task("hello").let { listOf(it.operation, it.state) })
        assertTrue(File(loader.repository.toolDir("hello"), "bin/hello").canExecute())
        // The downloaded archive is kept in the package store under id/version.tar.gz.
        assertEquals(listOf("hello/1.0.tar.gz"), loader.packageStore.listPackages().map { it.id })
        assertEquals(setOf("hello"), loader.repository.cacheManager.toolCache.value.keys)
        // Once the install ends, the loader holds no job, no progress entry and no updating id.
        assertTrue(loader.activeJobs.isEmpty() && loader.progressState.value.isEmpty() && loader.repository.updatingFlow.value.isEmpty())
    }

    @Test
    fun aFailingInstallCommandEndsTheFlowWithToolFailure() = runBlocking {
        // This catalog entry has no downloadUrl, so only the install command runs. It writes to
        // stderr and exits with 3.
        val loader = loader("""[{"id":"hello","name":"Hello","version":"1.0","installMethod":"echo 'missing libfoo' >&2; exit 3"}]""")

        val events = loader.install("hello").toList()

        // The stderr line is reported as progress, and the failure message carries exit code 3 and
        // the same line.
        assertEquals(listOf(InstallProgress("hello", "missing libfoo", 0.5f), ToolFailure("hello", "安装命令失败（3）：missing libfoo")), events)
        assertEquals("FAILED", loader.installedTools.find("debian", "hello")!!.state)
        assertEquals("FAILED 安装命令失败（3）：missing libfoo", log(loader, "hello").last())
        assertEquals("FAILED", task("hello").state)
        assertEquals(setOf("hello"), loader.repository.failedFlow.value)
        // The failure also posts a notification whose title names the tool.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("「Hello」安装失败"), notifications.map { it.extras.getString("android.title") })
    }

    @Test
    fun cancellingARunningInstallEndsTheFlowWithCancelledAndRemovesItsFiles() = runBlocking {
        // exec sleep 30 keeps the install command running long enough to be cancelled.
        val loader = loader("""[{"id":"slow","name":"Slow","installMethod":"echo started; exec sleep 30"}]""")
        val events = CopyOnWriteArrayList<Any>()

        // The install is collected on the IO dispatcher so the runBlocking thread stays free to
        // poll. The list is a CopyOnWriteArrayList because another thread appends to it.
        val installing = launch(Dispatchers.IO) { loader.install("slow").toList(events) }
        // Waiting for the first event ensures the command has started before the cancel is sent.
        withTimeout(60_000) { while (events.isEmpty()) delay(20) }
        assertTrue(loader.cancelInstall("slow"))
        withTimeout(60_000) { installing.join() }

        assertEquals(listOf(InstallProgress("slow", "started", 0.5f), Cancelled("slow")), events)
        // A cancelled install puts the row back to AVAILABLE and deletes the tool's directory.
        assertEquals("AVAILABLE", loader.installedTools.find("debian", "slow")!!.state)
        assertFalse(loader.repository.toolDir("slow").exists())
        assertEquals("CANCELLED 已取消安装", log(loader, "slow").last())
        assertEquals("CANCELLED", task("slow").state)
        assertTrue(loader.activeJobs.isEmpty())
    }

    @Test
    fun theCodexAgentIsInstalledAnswersItsVersionAndIsUninstalled() = runBlocking {
        // The package carries the script from stubs/cli/codex as bin/codex.
        val (url, sha) = serve(tarGz("bin/codex" to File("stubs/cli/codex").readText()))
        // The agent as ComponentProvider's objects join it, with a downloader that trusts the test server
        val c = app.component
        val runtime = c.modelStateHolder.get() as ModelStateHolder
        // The DeliveryManager gets a downloader over the client that trusts the test server.
        val delivery = DeliveryManager(c.networkClient.get() as NetworkClient, runtime, FileDownloader2(client, JsonSerializer()), JsonSerializer(), c.authClient.get() as AuthClient)
        val paths = c.themeSyncManager.get() as ThemeSyncManager
        val codex = CodexCliProvider(
            runtime, ArchiveManager(ArchiveStore(), CleanableSource(runtime, c.forwardStore.get() as ForwardStore, delivery)),
            c.chatSettingsStore2.get() as ChatSettingsStore2, paths, c.mentionManager.get() as MentionManager,
        )
        // Before the install, checkVersion reports failure.
        assertFalse(codex.checkVersion().isSuccess())

        codex.installDependency(DependencySpec("codex", "0.0.0", url, sha), AppUtilities.getToolPath("codex"))

        // After the install, the version reported is the output of the packaged script.
        assertEquals("codex-cli 0.0.0-standin", codex.checkVersion().output().trim())
        assertEquals(CliStatus("codex", true, "codex-cli 0.0.0-standin"), codex.observeStatus().first())
        assertEquals(ToolActionResult("卸载完成", true), codex.uninstall())
        // Uninstalling removes the agent's folder from the debian rootfs.
        assertFalse(File(app.distro.rootfsPath("debian") + "/opt/taixu/tools/codex").exists())
        assertFalse(codex.checkVersion().isSuccess())
    }
}

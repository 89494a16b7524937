package top.meltador.taixu

import android.app.Application
import android.util.Log
import top.meltador.taixu.core.datastore.SettingsStore
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import standin.StandInDistro
import top.meltador.taixu.core.database.AppDatabase_Impl
import unnamed.ApiTokenStore
import unnamed.AppUpdateManager
import unnamed.BreakpointManager
import unnamed.BrowserEnvironment
import unnamed.BrowserRegistry
import unnamed.BrowserSettingsProvider
import unnamed.ChatHeaderManager
import unnamed.ChatHeaderStore
import unnamed.ChatService
import unnamed.ClipboardHelper
import unnamed.ConfigRepository
import unnamed.FileStore
import unnamed.Logger
import unnamed.MessageSanitizer
import unnamed.AppInitializer
import unnamed.ApprovalNodeExecutor
import unnamed.ApprovalRequestQueue
import unnamed.BuildContext
import unnamed.ConnectionManager
import unnamed.ContactService
import unnamed.ConversationService
import unnamed.DatabaseConfiguration
import unnamed.JournalMode
import unnamed.JsonFactory
import unnamed.LockController
import unnamed.LockStore
import unnamed.McpServerLauncher
import unnamed.MessageRepository
import unnamed.MigrationContainer
import unnamed.MuteStore
import unnamed.SessionManager
import unnamed.ReplayResetHolder
import unnamed.ResourceReader
import unnamed.ResourceStore
import unnamed.SearchIndex
import unnamed.ShellHelper
import unnamed.StdioServerLauncher
import unnamed.WorkflowCommandRunner
import unnamed.WorkflowNodeExecutor
import unnamed.AppSettings
import unnamed.ArchiveHandler
import unnamed.AuthClient
import unnamed.CacheManager
import unnamed.ClientBuilder
import unnamed.DoctorRepository
import unnamed.FileDownloader
import unnamed.FileUploader
import unnamed.JsonParser
import unnamed.NetworkClient
import unnamed.PermissionMonitor
import unnamed.ProcessFactory
import unnamed.ProcessManager
import unnamed.TokenRepository

/** The application: holds the app-wide objects the activity and its screens share. */
class TaiXuApplication : Application() {
    lateinit var settingsDataStore: SettingsStore
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var globalNavigationBus: ReplayResetHolder

    /** The built-in MCP server's state and its launcher (TaiXuMcpBootstrap): started with the app. */
    lateinit var mcpServerHolder: LockController
    lateinit var mcpServerLauncher: McpServerLauncher

    /** The local web gateway (web chat): it runs while the web chat setting is on. */
    lateinit var webGateway: ChatHeaderManager

    /** The port the web gateway is bound to, 0 while it is stopped. */
    @Volatile var webGatewayPort = 0
        private set

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val databaseLazy = lazy {
        AppDatabase_Impl().apply {
            val executor = Executor { it.run() }
            val config = DatabaseConfiguration(this@TaiXuApplication, "taixu.db", null, MigrationContainer(1), ArrayList<Any>(), false,
                JournalMode.WRITE_AHEAD_LOGGING, executor, executor, null, false, true, LinkedHashSet<Int>(), null, null, null,
                ArrayList<Any>(), ArrayList<Any>(), true, null, null)
            connectionManager = ConnectionManager(config, createOpenHelper(), null)
            invalidationTracker = createInvalidationTracker()
        }
    }

    /** The app's database (taixu.db), opened on first use. */
    val database: AppDatabase_Impl by databaseLazy

    /** The Linux runtime: the stand-in distro under the app's files (its tools in [DISTRO_TOOLS]); stdio MCP servers run in it too. */
    val distro: StandInDistro by lazy { StandInDistro(File(filesDir, "distros"), File(DISTRO_TOOLS).absoluteFile) }

    /**
     * The Linux runtime manager over [distro]: RootFS install and update (the OCI registry's address
     * can be set in the settings), commands, processes and the health check; downloads in the cache.
     */
    val runtimeManager: CacheManager by lazy {
        val logger = Logger(this, MessageSanitizer())
        val http = AppSettings(ClientBuilder())
        val tokens = TokenRepository(JsonParser())
        CacheManager(
            File(cacheDir, "downloads"), distro,
            ArchiveHandler(NetworkClient(this, tokens, distro), AuthClient(logger), tokens, logger, FileUploader(http, logger), FileDownloader(http, logger)),
            ProcessManager(distro, ProcessFactory()),
            DoctorRepository(filesDir, distro, ProcessFactory(), PermissionMonitor(this)),
            settingsDataStore,
        )
    }

    /** The privilege modes (PRoot, Shizuku, root) and their state; MainActivity checks them at the start. */
    val fileStore: FileStore by lazy {
        FileStore(this, ConfigRepository(settingsDataStore), Logger(this, MessageSanitizer()), ClipboardHelper(this))
    }

    /** The terminal sessions, in the app's distro. */
    val sessionManager: SessionManager by lazy {
        SessionManager(distro, MuteStore(database.muteSettings()))
    }

    /** The outside MCP servers the user set up, kept in mcp_servers. */
    val mcpServers: MessageRepository by lazy { MessageRepository(database.messageQueryDao(), ApiTokenStore()) }

    private val stdioServersLazy = lazy { ContactService(StdioServerLauncher(distro, ShellHelper())) }
    private val stdioServers: ContactService by stdioServersLazy

    /** The MCP manager: clients, processes and statuses of the outside MCP servers. */
    val mcpManager: ChatService by lazy {
        ChatService(mcpServers, stdioServers, SearchIndex(JsonFactory.create { ignoreUnknownKeys = true }, stdioServers))
    }

    /** The workflow engine with the node executors in the build and its approval queue. */
    val workflowEngine: AppInitializer by lazy {
        val queue = ApprovalRequestQueue()
        AppInitializer(
            setOf(WorkflowNodeExecutor(2), BuildContext(WorkflowCommandRunner()), WorkflowNodeExecutor(0), WorkflowNodeExecutor(1), ApprovalNodeExecutor(queue)),
            queue,
        )
    }

    override fun onCreate() {
        super.onCreate()
        settingsDataStore = SettingsStore(this)
        appUpdateManager = AppUpdateManager(this, RELEASES_URL)
        globalNavigationBus = ReplayResetHolder()

        val browsers = BrowserRegistry(BrowserEnvironment())
        mcpServerHolder = LockController(LockStore(BreakpointManager(browsers)), ResourceReader(ResourceStore(browsers)))
        mcpServerLauncher = McpServerLauncher(this, dagger.Lazy { mcpServerHolder }, browsers, BrowserSettingsProvider())
        mcpServerLauncher.start()

        val conversations = ChatHeaderStore()
        // A run needs the agent, which is not in the build yet: the run ends at once.
        webGateway = ChatHeaderManager(conversations, ConversationService(conversations)) { _, taskId, _ ->
            Log.w(TAG, "智能体尚未接入，任务 $taskId 未运行")
        }
        appScope.launch {
            settingsDataStore.webChatEnabled.collect { enabled ->
                if (enabled) {
                    webGatewayPort = webGateway.start("127.0.0.1", 0)
                } else {
                    webGateway.stop()
                    webGatewayPort = 0
                }
            }
        }
    }

    override fun onTerminate() {
        appScope.cancel()
        webGateway.stop()
        mcpServerLauncher.stop()
        if (stdioServersLazy.isInitialized()) runBlocking { mcpServers.servers.value.forEach { stdioServers.stop(it.id) } }
        if (databaseLazy.isInitialized()) database.close()
        super.onTerminate()
    }

    companion object {
        private const val TAG = "TaiXuApplication"

        /** The project's latest release, as a release JSON document. */
        const val RELEASES_URL = "https://repo.example/taixu/releases/latest"

        /** The stand-in distro's tools (PRoot, the terminal's bashrc): the project's stubs/bin. */
        const val DISTRO_TOOLS = "stubs/bin"
    }
}

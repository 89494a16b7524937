package top.meltador.taixu

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import standin.StandInDistro
import top.meltador.taixu.core.database.AppDatabase_Impl
import top.meltador.taixu.core.datastore.SettingsStore
import unnamed.AppContextModule
import unnamed.AppUpdateManager
import unnamed.CacheManager
import unnamed.ChatHeaderManager
import unnamed.ComponentRegistry
import unnamed.ContactService
import unnamed.EmbeddedAdbManager
import unnamed.FileStore
import unnamed.GeneratedComponentManager
import unnamed.LockController
import unnamed.McpServerLauncher
import unnamed.MessageRepository
import unnamed.NetworkClient
import unnamed.ReplayResetHolder
import unnamed.SessionManager

/**
 * The application: holds the app's component (ComponentRegistry over ComponentProvider), which
 * builds each app-wide object once, and the objects the activity and its screens share.
 */
class TaiXuApplication : Application(), GeneratedComponentManager {
    /** The application component: every object ComponentProvider builds, each built once on first use. */
    val component: ComponentRegistry by lazy { ComponentRegistry(AppContextModule(this)) }

    override fun getOrCreateComponent(): Any = component

    val settingsDataStore: SettingsStore get() = component.settingsStore.get() as SettingsStore
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var globalNavigationBus: ReplayResetHolder

    /** The built-in MCP server's state and its launcher (TaiXuMcpBootstrap): started with the app. */
    val mcpServerHolder: LockController get() = component.serverHolder.get() as LockController
    val mcpServerLauncher: McpServerLauncher get() = component.provider121.get() as McpServerLauncher

    private val webGatewayLazy = lazy { component.provider185.get() as ChatHeaderManager }

    /** The local web gateway (web chat): it runs while the web chat setting is on. */
    val webGateway: ChatHeaderManager by webGatewayLazy

    /** The port the web gateway is bound to, 0 while it is stopped. */
    @Volatile var webGatewayPort = 0
        private set

    /** The web gateway's address while it serves, for Home's web chat card. */
    val webGatewayAddress = MutableStateFlow<String?>(null)

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The app's database (taixu.db), opened on first use. */
    val database: AppDatabase_Impl get() = component.appDatabase.get() as AppDatabase_Impl

    /** The Linux runtime: the stand-in distro of the app's Linux environment; stdio MCP servers run in it too. */
    val distro: StandInDistro get() = (component.networkClient.get() as NetworkClient).distro

    /**
     * The Linux runtime manager over [distro]: RootFS install and update (the OCI registry's address
     * can be set in the settings), commands, processes and the health check; downloads in the cache.
     */
    val runtimeManager: CacheManager get() = component.cacheManager.get() as CacheManager

    /** The privilege modes (PRoot, Shizuku, root) and their state; MainActivity checks them at the start. */
    val fileStore: FileStore get() = component.fileStore.get() as FileStore

    /** The terminal sessions, in the app's distro. */
    val sessionManager: SessionManager get() = component.provider140.get() as SessionManager

    /** The built-in ADB client: wireless-debugging discovery and pairing, the device connection, logcat. */
    val adbManager: EmbeddedAdbManager get() = component.embeddedAdbManager.get() as EmbeddedAdbManager

    /** The outside MCP servers the user set up, kept in mcp_servers. */
    val mcpServers: MessageRepository get() = component.messageRepository.get() as MessageRepository

    override fun onCreate() {
        super.onCreate()
        appUpdateManager = AppUpdateManager(this) { settingsDataStore.releasesUrl(RELEASES_URL) }
        globalNavigationBus = ReplayResetHolder()
        mcpServerLauncher.start()

        appScope.launch {
            settingsDataStore.webChatEnabled.collect { enabled ->
                if (enabled) {
                    webGatewayPort = webGateway.start("127.0.0.1", 0)
                    webGatewayAddress.value = "http://127.0.0.1:$webGatewayPort"
                } else if (webGatewayLazy.isInitialized()) {
                    webGateway.stop()
                    webGatewayPort = 0
                    webGatewayAddress.value = null
                }
            }
        }
    }

    override fun onTerminate() {
        appScope.cancel()
        if (webGatewayLazy.isInitialized()) webGateway.stop()
        mcpServerLauncher.stop()
        // Neither opens the database: a database not used yet has no connection to close.
        runBlocking { (component.contactService.get() as ContactService).stopAll() }
        database.close()
        super.onTerminate()
    }

    companion object {
        /** The project's latest release, as a release JSON document: the setting releases_url's default. */
        const val RELEASES_URL = "https://repo.example/taixu/releases/latest"
    }
}

/*
 * Builds the collaborators the workspace tests share from the Robolectric application. One network
 * client, settings store, home-screen cache and connectivity monitor feed both the lazily built
 * manager and the builder, so both see the same app distro and database. sh runs shell commands on
 * the host machine, not inside the distro.
 */
package top.meltador.taixu.workspace

import java.io.File
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore
import unnamed.CallManager
import unnamed.CallNotifier
import unnamed.CallSignaling
import unnamed.CallStore
import unnamed.ConfigRepository
import unnamed.ConnectivityMonitor
import unnamed.EmbeddedAdbManager
import unnamed.EmojiDao
import unnamed.HomeScreenCache
import unnamed.HomeScreenManager
import unnamed.HomeScreenProvider
import unnamed.JsonParser
import unnamed.Logger
import unnamed.MessageSanitizer
import unnamed.NetworkClient
import unnamed.TokenRepository

/** The workspace manager and the workshop's builder as ComponentProvider builds them, over the app's distro and database. */
class WorkspaceFixture {
    val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    val network = NetworkClient(app, TokenRepository(JsonParser()), app.distro)
    private val settings = SettingsStore(app)
    private val cache = HomeScreenCache(settings)
    private val connectivity = ConnectivityMonitor(app, network)

    /**
     * Built lazily, so the store over the database's itemDao is opened only when a test first asks
     * for the manager; the distro is passed as a function and read on each call.
     */
    val manager: CallManager by lazy {
        val store = CallStore(app.database.itemDao())
        CallManager(app, network, store, CallSignaling(network, store), { app.distro }, CallNotifier(app), { null })
    }

    /**
     * Two separate ConfigRepository objects wrap the same settings store, one for the embedded ADB
     * manager and one for the builder itself.
     */
    val builder: HomeScreenProvider by lazy {
        HomeScreenProvider(
            app, app.distro, EmbeddedAdbManager(app, ConfigRepository(settings), network), connectivity,
            ConfigRepository(settings), cache, EmojiDao(app.database.entryDao()),
            HomeScreenManager(app, app.distro, network, cache, connectivity), Logger(app, MessageSanitizer()),
        )
    }

    /** Runs [command] on this machine in [dir]; a failure throws. */
    fun sh(dir: File, command: String) {
        // stderr is merged into stdout and read to the end before waitFor, so a chatty command
        // cannot stall on a full pipe, and a non-zero exit fails with the command and both
        // streams.
        val process = ProcessBuilder("/bin/sh", "-c", command).directory(dir).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor() == 0) { "$command: $output" }
    }
}

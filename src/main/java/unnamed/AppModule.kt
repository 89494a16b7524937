/*
 * Builds the app's dependencies through plain factory functions with no state of their own.
 * Data-access objects come from an AppDatabase, and browser objects are built around a
 * BrowserRegistry. Callers must therefore create a BrowserEnvironment, then the registry from it,
 * before asking for the engine or the breakpoint manager.
 */
package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.runBlocking
import top.meltador.taixu.core.browser.BrowserPreferences
import top.meltador.taixu.core.database.AppDatabase
import top.meltador.taixu.harness.checkpoint.FileCheckpointStore

object AppModule {

    fun provideEntryDao(database: AppDatabase): EntryDao = database.entryDao()

    fun provideProfileStore(database: AppDatabase): ProfileStore = database.profileStore()

    fun provideMuteSettings(database: AppDatabase): MuteSettings = database.muteSettings()

    fun provideRecordDao(database: AppDatabase): RecordDao = database.recordDao()

    fun provideItemDao(database: AppDatabase): ItemDao = database.itemDao()

    fun providePageLoader(database: AppDatabase): PageLoader = database.pageLoader()

    fun provideAppState(): AppState = AppState()

    fun provideBrowserEnvironment(): BrowserEnvironment = BrowserEnvironment()

    /**
     * The engine gets the registry only indirectly, through a context factory that wraps it.
     */
    fun provideBrowserEngine(registry: BrowserRegistry): BrowserEngine = BrowserEngine(
        BrowserEngineContextFactory(registry)
    )

    fun provideBreakpointManager(
        registry: BrowserRegistry,
        settings: BrowserSettingsProvider
    ): BreakpointManager {
        // runBlocking holds the calling thread until the suspend load finishes, and any thrown
        // exception falls back to BrowserPreferences.DEFAULT.
        val preferences = runCatching {
            runBlocking { settings.loadPreferences() }
        }.getOrDefault(BrowserPreferences.DEFAULT)
        return BreakpointManager(
            settings = BlockingTaskFactory(registry),
            preferences = preferences
        )
    }

    fun provideApplication(wrapper: AppContextHolder): Application =
        CommonUtils.getApplication(wrapper.context)

    fun provideBrowserRegistry(environment: BrowserEnvironment): BrowserRegistry = BrowserRegistry(environment)

    fun provideCheckpointStore(
        client: NetworkClient
    ): GroupSettings = GroupSettings().apply {
        // Checkpoints are stored in a "checkpoints" subdirectory of the client's data directory.
        checkpointStore = FileCheckpointStore(File(client.dataDir, "checkpoints"))
    }
}

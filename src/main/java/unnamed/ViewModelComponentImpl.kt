/*
 * Creates each screen's view model on request by matching the requested class and building it from
 * the registry's providers, each fetched with get() and cast to its type. Context and the settings
 * store are fetched once per call and shared by the branches that need them. Some branches also
 * build helper objects on the spot, so those helpers belong to that one view model rather than to
 * the registry. A class with no branch throws IllegalArgumentException.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import kotlin.reflect.KClass
import top.meltador.taixu.core.database.AppDatabase
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * The view models of the app's screens (the view-model component), built over the objects of the
 * application component [registry]; ViewModelEntryPoint hands it out.
 */
class ViewModelComponentImpl(private val registry: ComponentRegistry) : ViewModelProvider.Factory {
    /**
     * The suppression covers the final cast of the when's result to T, which Kotlin cannot check
     * for a generic type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // Both are read once and then shared: context is the registry owner's, and settings is the
        // same SettingsStore instance for every view model built in this call.
        val context = registry.owner.context
        val settings = registry.settingsStore.get() as SettingsStore
        // Matching compares KClass values by equality, so a branch that lists several classes
        // builds the same kind of object for each of them.
        return when (modelClass) {
            ViewModelState::class -> ViewModelState(settings)
            ModelSetupViewModel::class -> ModelSetupViewModel(settings, registry.contactRepository.get() as ContactRepository)
            SettingsViewModel::class -> SettingsViewModel(settings, registry.contactRepository.get() as ContactRepository)
            ProcessState::class -> ProcessState(registry.processManager.get() as ProcessManager)
            McpSettingsViewModel::class ->
                McpSettingsViewModel(registry.chatService.get() as ChatService, registry.messageRepository.get() as MessageRepository)
            BrowserViewModel::class -> {
                // Home follows the runtime's installed distros and switches its current one through the system manager
                val runtime = registry.modelStateHolder.get() as CacheManager
                // The one runtime object is passed twice and also supplies startup and systems,
                // while a new PermissionMonitor and TaskTimer are made for each view model.
                BrowserViewModel(
                    context, runtime.startup, runtime, PermissionMonitor(context), runtime.systems, TaskTimer(),
                    registry.logger.get() as Logger, runtime, registry.provider182.get() as SystemManager,
                )
            }
            BrowserRecovery::class -> BrowserRecovery(registry.browserRegistry.get() as BrowserRegistry)
            KeyboardState::class -> KeyboardState(context, registry.provider140.get() as SessionManager)
            // The WorkflowRepository is made here over the database and the page loader, so each
            // WorkflowViewModel gets a repository of its own.
            WorkflowViewModel::class ->
                WorkflowViewModel(
                    registry.provider198.get() as AppInitializer, WorkflowRepository(registry.appDatabase.get() as AppDatabase, registry.pageLoader.get() as PageLoader),
                    registry.contactRepository.get() as ContactRepository, context,
                )
            CoroutineHost::class, MainViewModel::class, DeviceToolsViewModel::class -> DeviceToolsViewModel(
                registry.cacheManager.get() as CacheManager, registry.logger.get() as Logger,
                registry.embeddedAdbManager.get() as EmbeddedAdbManager,
            )
            MainViewModel::class -> MainViewModel(registry.embeddedAdbManager.get() as EmbeddedAdbManager)
            ToolStoreViewModel::class, ToolServiceController::class -> {
                // The tool center, and a tool's page, over the tool repository (case 156) and an installer of its tools
                val repository = registry.provider156.get() as ChatComposer
                // One CacheManagerImpl is shared by the loader and, for ToolServiceController, by
                // the controller itself, so both see the same cache.
                val cache = CacheManagerImpl()
                // The loader keeps packages in a packages folder under the app's files directory
                // and records install tasks through an InstallTaskDao on the database.
                val loader = ComponentsLoader(
                    repository, registry.processManager.get() as ProcessManager, (registry.logStore.get() as LogStore).storage,
                    cache, registry.toolRegistry2.get() as ToolRegistry2, InstallTaskDao(registry.appDatabase.get() as RoomDatabase),
                    LocalPackageStore(File(context.filesDir, "packages")), registry.fileDownloader2.get() as FileDownloader2,
                    registry.installNotifier.get() as InstallNotifier, registry.messageSanitizer.get() as MessageSanitizer,
                )
                // The repository, cache and loader are built the same way for either class, and
                // only then does the branch pick which object to return.
                if (modelClass == ToolServiceController::class) {
                    ToolServiceController(registry.logStore.get() as LogStore, cache, loader, registry.logger.get() as Logger)
                } else {
                    ToolStoreViewModel(repository, ToolStoreDependency(registry.logger.get() as Logger, loader), settings, context)
                }
            }
            ViewModelHolder::class -> ViewModelHolder(registry.cacheManager.get() as CacheManager)
            FtpSettingsViewModel::class -> FtpSettingsViewModel(registry.cacheManager.get() as CacheManager, settings)
            // BuildsViewModel gets the files directory itself, plus a StorageRepository over the
            // file cleaner.
            BuildsViewModel::class -> BuildsViewModel(context.filesDir, StorageRepository(registry.fileCleaner.get() as FileCleaner))
            LocalModelManager::class -> LocalModelManager(registry.provider187.get() as ShortcutManager, settings)
            PrivilegeModeViewModel::class -> PrivilegeModeViewModel(registry.fileStore.get() as FileStore)
            // Requests for ChatViewModel2 and for WorkflowRunner both get a WorkflowRunner. Its
            // SavedStateHandle is a new empty one, so it starts with no saved keys.
            ChatViewModel2::class, WorkflowRunner::class -> WorkflowRunner(
                context, SavedStateHandle(), registry.chatRepository2.get() as ChatRepository2,
                registry.groupRepository.get() as GroupRepository, registry.contactRepository.get() as ContactRepository,
                registry.callManager.get() as CallManager, registry.agentContext.get() as AgentContext,
                registry.modelStateHolder.get() as ModelStateHolder, registry.provider140.get() as SessionManager,
                registry.chatService.get() as ChatService, registry.chatDraftCache.get() as ChatDraftCache,
                registry.messageRepository.get() as MessageRepository, registry.approvalRepository.get() as ApprovalRepository,
                registry.attachmentManager.get() as AttachmentManager, registry.harnessCompactor.get() as HarnessCompactor,
                registry.blockManager.get() as BlockManager, registry.notificationService.get() as NotificationService,
                registry.permissionGate.get() as PermissionGate, registry.provider145.get() as TranslationManager,
                registry.provider148.get() as AnalyticsLogger, registry.provider149.get() as CameraHelper,
                registry.clipboardHelper2.get() as ClipboardHelper2, registry.linkPreviewer.get() as LinkPreviewer,
                registry.fileStore.get() as FileStore, registry.networkClient.get() as NetworkClient,
                registry.skillMatcher.get() as SkillMatcher,
            )
            // This view model and the next take the database itself rather than a repository.
            QuickPhraseViewModel::class -> QuickPhraseViewModel(registry.appDatabase.get() as AppDatabase)
            StorageMountViewModel::class -> StorageMountViewModel(registry.appDatabase.get() as AppDatabase)
            AppListViewModel::class -> AppListViewModel(registry.profileSyncer.get() as ProfileSyncer)
            ScreenViewModel::class -> ScreenViewModel(SigningKeyStore(context, settings))
            // ConfigViewModel's two repositories are made here: presets go through a PresetDao on
            // the database, and settings through a ConfigStore on context.
            ConfigViewModel::class -> ConfigViewModel(PresetRepository(PresetDao(registry.appDatabase.get() as RoomDatabase)), SettingsRepository(ConfigStore(context)))
            ToolViewModel::class -> ToolViewModel(
                context, registry.callManager.get() as CallManager, registry.provider204.get() as HomeScreenStore,
                registry.provider156.get() as ChatComposer, registry.modelStateHolder.get() as ModelStateHolder,
                registry.homeScreenCache.get() as HomeScreenCache, registry.provider206.get() as ShortcutHelper, settings,
            )
            DonationViewModel::class -> DonationViewModel(context)
            else -> throw IllegalArgumentException("Unknown view model $modelClass")
        } as T
    }
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.core.datastore.SettingsStore

/**
 * Built by ComponentProvider (case 181); its behaviour comes with the files that call it. A tool's page reads through
 * it (ToolStateFlowLambda cases 3 and 4): the distro whose tools' rows it shows, the database they are in, and the
 * lines each tool's service prints.
 */
class WallpaperCache(
    val settingsStore: SettingsStore,
) {
    private val component get() = (settingsStore.context.applicationContext as TaiXuApplication).component

    inner class AppState {
        /** The distro the tools are installed in: the default one. */
        val selectedName: StateFlow<String> get() = (component.modelStateHolder.get() as ModelStateHolder).defaultHost

        val toolFlags = ToolLogs()
    }

    inner class ToolLogs {
        /** The lines the service of the tool [toolId] printed (its background process's log, as ComponentsLoader names it). */
        fun stateFor(toolId: String): MutableStateFlow<List<String>> = (component.processManager.get() as ProcessManager).getLogFlow("tool:$toolId")
    }

    inner class ToolSource {
        val dao: ToolSource get() = this
        val database: RoomDatabase get() = component.appDatabase.get() as RoomDatabase
    }

    inner class StateHolder {
        val appState = AppState()
    }

    val appState = AppState()
    val toolSource = ToolSource()
    val stateHolder = StateHolder()
}

package unnamed

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import top.meltador.taixu.core.datastore.SettingsStore

/** Built by ComponentProvider (case 202); its behaviour comes with the files that call it. */
class HomeScreenCache(
    val settingsStore: SettingsStore,
) {
    /** The app's cache folder. */
    val source = CacheSource(settingsStore.context.cacheDir)
}

/** A cache folder: [size] adds up its files and lists its top entries in [entries]. */
class CacheSource(val dir: File) {
    val entries = MutableStateFlow<List<File>>(emptyList())

    fun size(): Long {
        entries.value = dir.listFiles().orEmpty().sortedBy { it.name }
        return dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}

package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's download cache: a folder of downloaded files. [load] reads what it holds; [entries]
 * lists it as last read.
 */
class CacheManager(private val root: File) {
    /** A file in the cache. */
    data class CacheEntry(val name: String, val bytes: Long)

    @Volatile private var index: List<CacheEntry> = emptyList()

    /** Reads the cache folder (creating it when missing). */
    suspend fun load() = withContext(Dispatchers.IO) {
        root.mkdirs()
        index = root.listFiles().orEmpty().filter { it.isFile }.sortedBy { it.name }.map { CacheEntry(it.name, it.length()) }
    }

    /** The folder of the cache entry [name], or the cache's own folder for null. */
    fun directory(name: String?): File = if (name == null) root else File(root, name)

    fun entries(): List<CacheEntry> = index
}

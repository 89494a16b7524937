/*
 * Reads cache.value on the IO dispatcher inside runCatching, so a thrown exception becomes a
 * failed Result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoLoader(private val source: AppSettings) {
    private val cache = JsonFactory.createLazy { UrlItem() }

    suspend fun loadOnIo(): Result<UrlItem?> {
        return withContext(Dispatchers.IO) {
            runCatching { cache.value as UrlItem? }
        }
    }
}

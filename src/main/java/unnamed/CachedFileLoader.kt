/*
 * Fetches a descriptor's artifact while holding one semaphore permit, passing its digest and the
 * constructor values to the fetch strategy and pairing the result with the descriptor's media
 * type.
 */
package unnamed

import java.io.File

import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Fetches the file described by a JSON descriptor, limiting concurrent
 * fetches with a semaphore.
 */
class CachedFileLoader(
    private val semaphore: Semaphore,
    private val sourceDescriptor: JsonElement,
    private val fetchStrategy: ArtifactFetcher,
    private val cacheStore: CacheStore,
    private val digestHex: String,
    private val label: String,
    private val cacheDir: File,
    private val offsets: LongArray,
    private val retryCount: Int,
    private val dispatchScope: suspend (SampleStats) -> Unit,
    private val timeoutMillis: Long,
) {

    /** Fetches and returns the file, respecting the concurrency semaphore. */
    suspend fun load(): CacheResult {
        // Acquired outside the try so that finally releases only a permit that was actually taken.
        semaphore.acquire()
        try {
            val descriptor = sourceDescriptor.jsonObject
            // Throws if the descriptor is not an object or lacks digest, and the permit is still
            // released.
            val digest = descriptor.getValue("digest").jsonPrimitive.content
            // An absent mediaType key gives an empty string instead of failing.
            val mediaType = descriptor["mediaType"]?.jsonPrimitive?.content.orEmpty()
            val params = FetchParams(
                values = offsets,
                index = retryCount,
                next = dispatchScope,
                limit = timeoutMillis,
            )
            // The permit is held across the suspending fetch, so the semaphore's permits cap how
            // many fetches run at once.
            val result = fetchStrategy.fetch(cacheStore, digestHex, digest, label, cacheDir, params)
            return CacheResult(file = result, mediaType = mediaType)
        } finally {
            semaphore.release()
        }
    }
}

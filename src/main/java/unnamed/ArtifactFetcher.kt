package unnamed

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches one blob of an OCI registry into a folder, named by its sha256 hex. The download is
 * checked against the digest before it takes that name, so a blob already there is used again.
 */
class ArtifactFetcher {
    suspend fun fetch(
        store: CacheStore,
        repository: String,
        digest: String,
        label: String,
        dir: File,
        progress: suspend (Long) -> Unit,
    ): File = withContext(Dispatchers.IO) {
        if (!digest.startsWith("sha256:")) throw IOException("$label: unsupported digest $digest")
        val hex = digest.removePrefix("sha256:")
        val file = File(dir, hex)
        if (file.isFile && file.inputStream().use { sha256Hex(it) } == hex) {
            progress(file.length())
            return@withContext file
        }
        dir.mkdirs()
        val part = File(dir, "$hex.part")
        store.get(repository, "blobs/$digest").use { response ->
            if (!response.isSuccessful) throw IOException("$label: HTTP ${response.code}")
            val sha = MessageDigest.getInstance("SHA-256")
            var done = 0L
            response.body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        sha.update(buffer, 0, n)
                        done += n
                        progress(done)
                    }
                }
            }
            if (sha.digest().joinToString("") { "%02x".format(it) } != hex) {
                part.delete()
                throw IOException("$label: digest mismatch")
            }
        }
        if (!part.renameTo(file)) throw IOException("$label: cannot move $part")
        file
    }

    private fun sha256Hex(input: java.io.InputStream): String {
        val sha = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val n = input.read(buffer)
            if (n < 0) break
            sha.update(buffer, 0, n)
        }
        return sha.digest().joinToString("") { "%02x".format(it) }
    }
}

/** A fetched layer and its media type ("" when the descriptor names none). */
data class CacheResult(val file: File, val mediaType: String)

/** Download progress: bytes so far, and the whole size when known. */
data class SampleStats(val downloaded: Long, val total: Long?)

// The registry download's name for the same progress.
typealias DownloadInfo = SampleStats

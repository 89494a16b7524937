package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.OkHttpClient

/**
 * Built by ComponentProvider (case 27). The RootFS puller: it fetches an image's layers from an
 * OCI registry (several at once) and unpacks them in order (extractArchive).
 */
class ArchiveHandler(
    val networkClient: NetworkClient,
    val authClient: AuthClient,
    val tokenRepository: TokenRepository,
    val logger: Logger,
    val fileUploader: FileUploader,
    val fileDownloader: FileDownloader,
) {
    val extractor = TarExtractor()

    // The downloads' HTTP client and the log, under the names the registry fallback uses.
    val addInterceptor: OkHttpClient get() = fileDownloader.appSettings.client
    val crashReporter: Logger get() = logger

    private val fetcher = ArtifactFetcher()

    /** Verified layers are kept here by digest, so a retried pull fetches only what it lacks. */
    private val blobDir = File(networkClient.context.cacheDir, "oci-blobs")

    /**
     * Pulls [spec] through [route] (or the base URL [manualMirror] sets for it) and unpacks its
     * layers into the folder [destFile]. A failure throws, so the caller can try another route.
     */
    suspend fun downloadArtifactFromOciRegistry(
        route: OciRegistryRoute,
        spec: OciArtifactRef,
        destFile: File,
        onProgress: suspend (DownloadInfo) -> Unit,
        manualMirror: ManualMirror,
        client: OkHttpClient = addInterceptor,
    ): Result<File> = withContext(Dispatchers.IO) {
        val store = CacheStore(client, manualMirror.baseUrlFor(route), route.authorization)
        val repository = route.repositoryPath(spec)
        val layers = store.manifest(repository, spec.tag).second["layers"]?.jsonArray
            ?: throw IOException("${spec.repository}:${spec.tag} has no layers")
        val total = layers.sumOf { it.jsonObject["size"]?.jsonPrimitive?.long ?: 0L }
        val done = LongArray(layers.size)
        val permits = Semaphore(3)
        val files = coroutineScope {
            layers.mapIndexed { i, layer ->
                async {
                    CachedFileLoader(permits, layer, fetcher, store, repository, "${route.name} ${i + 1}/${layers.size}",
                        blobDir, done, i, onProgress, total).load()
                }
            }.awaitAll()
        }
        destFile.mkdirs()
        files.forEach { extractArchive(it.file, it.mediaType, destFile) }
        Result.success(destFile)
    }

    /** The manifest digest [spec] has now: from the first route (in AUTO's order) that answers. */
    suspend fun manifestDigest(spec: OciArtifactRef, manualMirror: ManualMirror): String = withContext(Dispatchers.IO) {
        var lastError: Throwable? = null
        for (route in rootFsRoutes) {
            try {
                val store = CacheStore(addInterceptor, manualMirror.baseUrlFor(route), route.authorization)
                return@withContext store.manifest(route.repositoryPath(spec), spec.tag).first
            } catch (e: IOException) {
                lastError = e
                logger.warn("OCI registry route ${route.name} failed", e)
            }
        }
        throw lastError ?: IOException("no registry route")
    }
}

// The registry fallback's name for the puller.
typealias QtSDKLocator = ArchiveHandler

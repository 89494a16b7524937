/*
 * Downloads an OCI artifact by trying registry routes in order, picked by the mirror policy, and
 * returns the first download that succeeds. Each failed route is logged and kept as the last
 * error, which is thrown once no route is left.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit

internal suspend fun fetchFromRegistryFallback(
    mirrors: MirrorsPolicy,
    qtSDKLocator: QtSDKLocator,
    spec: OciArtifactRef,
    destFile: File,
    onProgress: suspend (DownloadInfo) -> Unit,
    manualMirror: ManualMirror,
    startAfterFirstAttempt: suspend () -> Unit
): Result<File> {
    val candidates = when (mirrors) {
        // Under AUTO the mirror is tried first and Docker Hub second.
        MirrorsPolicy.AUTO -> listOf(
            OciRegistryRoute(
                "DaoCloud public mirror", "https://docker.m.daocloud.io",
                ::daoCloudRepositoryPath, ::daoCloudAuthorization
            ),
            OciRegistryRoute(
                "Docker Hub", "https://registry-1.docker.io",
                ::dockerHubRepositoryPath, ::dockerHubAuthorization
            )
        )
        MirrorsPolicy.REGISTRY_ONLY -> listOf(
            OciRegistryRoute(
                "Docker Hub", "https://registry-1.docker.io",
                ::dockerHubRepositoryPath, ::dockerHubAuthorization
            )
        )
        MirrorsPolicy.MIRROR_ONLY -> listOf(
            OciRegistryRoute(
                "DaoCloud public mirror", "https://docker.m.daocloud.io",
                ::daoCloudRepositoryPath, ::daoCloudAuthorization
            )
        )
    }

    var lastError: Throwable? = null
    candidates.forEachIndexed { attemptIndex, candidate ->
        try {
            // Runs before every route but the first, e.g. once before Docker Hub under AUTO, and
            // never under a one-route policy.
            if (attemptIndex > 0) {
                startAfterFirstAttempt()
            }
            // shorter timeouts for the first automatic attempt
            val requestClient = if (mirrors == MirrorsPolicy.AUTO && attemptIndex == 0) {
                // The call timeout caps the whole mirror attempt at 15 seconds before Docker Hub
                // is tried.
                qtSDKLocator.addInterceptor.newBuilder()
                    .connectTimeout(6, TimeUnit.SECONDS)
                    .readTimeout(12, TimeUnit.SECONDS)
                    .callTimeout(15, TimeUnit.SECONDS)
                    .build()
            } else {
                qtSDKLocator.addInterceptor
            }
            // This return leaves the whole function from inside the inline forEachIndexed, so
            // later routes are skipped.
            return qtSDKLocator.downloadArtifactFromOciRegistry(candidate, spec, destFile, onProgress, manualMirror, client = requestClient)
        } catch (error: Throwable) {
            lastError = error
            qtSDKLocator.crashReporter.warn("OCI registry route ${candidate.name} failed", error)
        }
    }
    throw lastError ?: IllegalStateException("没有可用的 OCI Registry 下载线路")
}

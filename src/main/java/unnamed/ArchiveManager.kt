package unnamed

import java.io.File

/** Built by ComponentProvider (case 163): the command-line agents' package installer ([backend]). */
class ArchiveManager(
    val archiveStore: ArchiveStore,
    val cleanableSource: CleanableSource,
) {
    /** Downloads with the app's downloader and installs into the app's distros; packages are kept in the cache folder. */
    val backend: DependencyBackend by lazy {
        val delivery = cleanableSource.deliveryManager
        val environment = delivery.networkClient
        DependencyBackend(delivery.fileDownloader2, environment, cleanableSource.modelStateHolder, File(environment.context.cacheDir, "cli"))
    }
}

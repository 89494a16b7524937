package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo

/** Built by ComponentProvider (case 81): the installed apps' source (AdbTaskCoroutine kind 2 syncs them). */
class ProfileSyncer(
    val context: Context,
    val fileStore: FileStore,
    val profileRepository: ProfileRepository,
) {
    /** The installed apps, read from the package manager into android_apps (rows of apps gone are deleted). */
    suspend fun syncApps(): Result<AppSyncSummary> = runCatching {
        val now = System.currentTimeMillis()
        val packages = context.packageManager
        val apps = packages.getInstalledApplications(0).map { info ->
            val system = info.flags and ApplicationInfo.FLAG_SYSTEM != 0
            AppEntry(info.packageName, packages.getApplicationLabel(info).toString(), info.uid, info.sourceDir.orEmpty(), system, info.enabled,
                info.flags and ApplicationInfo.FLAG_SUSPENDED != 0, false, now)
        }
        AppListCleaner.deleteUnlistedApps(profileRepository.appListCleaner, ArrayList(apps))
        AppSyncSummary(apps.size, apps.count { !it.isSystemApp }, apps.count { it.isSystemApp })
    }
}

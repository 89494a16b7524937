package unnamed

import android.content.Context

/** Built by ComponentProvider (case 194); its behaviour comes with the files that call it. */
class BackupManager(
    val context: Context,
    val modelStateHolder: ModelStateHolder,
    val wallpaperCache: WallpaperCache,
    val shortcutStore: ShortcutStore,
) {
    // SuspendStateMachine2 resumes it: the backup's upload is not in the first commit
    suspend fun uploadBackup(): Any? = NotInFirstCommit("BackupManager.uploadBackup").invoke()
}

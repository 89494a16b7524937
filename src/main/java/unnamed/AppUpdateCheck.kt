package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.first
import top.meltador.taixu.MainActivity
import top.meltador.taixu.core.model.AppUpdateInfo

// Moved from StartupCoroutine.kt, whose other suspend functions wait for other areas' classes.

internal suspend fun checkForAppUpdate(
    activity: MainActivity,
    githubRepo: String,
    permission: MutableState<GrantState>,
    updateInfo: MutableState<AppUpdateInfo?>
) {
    // updateInfo is set only when an update exists and is never cleared here; a failed check
    // leaves it unchanged.
    if (!permission.value.isGranted()) return

    val autoCheckUpdate = activity.preferences().repository.autoCheckUpdate.first()
    if (!autoCheckUpdate) return

    val result = activity.appUpdateManager.checkForUpdate(githubRepo)
    result.onSuccess { info ->
        if (info.hasUpdate) {
            updateInfo.value = info
        }
    }
}

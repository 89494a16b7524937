package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/** Whether the app holds the all-files access permission; [refreshPrivilegeStatus] reads it again into [events]. */
class PermissionMonitor(private val context: Context) {
    private val granted = MutableStateFlow(allFilesAccess())
    val events: StateFlow<Boolean> = granted.asStateFlow()

    /** The all-files access app-op (MANAGE_EXTERNAL_STORAGE) is allowed. */
    fun allFilesAccess(): Boolean {
        val appOps = context.getSystemService(AppOpsManager::class.java)
        return appOps?.unsafeCheckOpNoThrow("android:manage_external_storage", Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    fun refreshPrivilegeStatus() {
        granted.value = allFilesAccess()
    }
}

/** The installed distros, as [refresh] last read them from the runtime. */
class DistroCatalog(private val distro: DistroManager) {
    private val installed = MutableStateFlow(distro.installedDistros())
    val updates: StateFlow<List<String>> = installed.asStateFlow()

    suspend fun refresh() {
        installed.value = withContext(Dispatchers.IO) { distro.installedDistros() }
    }

    /** The distros installed now. */
    fun installedNames(): List<String> = distro.installedDistros()
}

/** The named tasks running now (runtime initialization, repair), for the count Home shows. */
class TaskTimer {
    private val running = MutableStateFlow<Set<String>>(emptySet())
    val active: StateFlow<Set<String>> = running.asStateFlow()

    fun start(name: String) {
        running.value = running.value + name
    }

    fun finish(name: String) {
        running.value = running.value - name
    }
}

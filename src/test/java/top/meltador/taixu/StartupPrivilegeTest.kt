/*
 * Starts MainActivity with Shizuku chosen in settings and waits for the fileStore's permission
 * state to turn DEGRADED. The state must record Shizuku as chosen and PRoot as active, with the
 * reason the service is not running, while the preferences keep privilege_mode as SHIZUKU and
 * store PROOT under active_privilege_mode. auto_check_update is switched off so no update check
 * runs during the start.
 */
package top.meltador.taixu

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PermissionPhase
import unnamed.PermissionUiState
import unnamed.PrivilegeMode

/** The startup privilege check, as MainActivity starts it. */
@RunWith(RobolectricTestRunner::class)
class StartupPrivilegeTest {
    @Test
    fun aChosenShizukuModeWithoutTheServiceFallsBackToPRootAndStaysChosen() {
        val app = RuntimeEnvironment.getApplication() as TaiXuApplication
        val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("auto_check_update", false).putString("privilege_mode", "SHIZUKU").commit()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val state = runBlocking {
            // first suspends until a DEGRADED state is emitted, and withTimeout caps the wait at
            // 60 seconds, so a check that never degrades fails with a timeout instead of hanging.
            withTimeout(60_000) { app.fileStore.permissionState.first { it.permissionStatus == PermissionPhase.DEGRADED } }
        }

        assertEquals(PermissionUiState(PrivilegeMode.SHIZUKU, PrivilegeMode.PROOT, PermissionPhase.DEGRADED, "Shizuku 服务未运行"), state)
        assertEquals("SHIZUKU", prefs.getString("privilege_mode", null))
        assertEquals("PROOT", prefs.getString("active_privilege_mode", null))
    }
}

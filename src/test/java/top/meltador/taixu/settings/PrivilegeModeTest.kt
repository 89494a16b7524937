/*
 * Drives the privilege mode picker through the UI and calls RootAccessChecker directly, then
 * checks both what is reported and what is persisted. The evidence sits in the shared "settings"
 * preferences under two keys: privilege_mode holds the mode the user chose, and
 * active_privilege_mode holds the mode actually in force. The UI test reaches the picker by taps
 * from the start. The checker tests seed the preferences and the application's fileStore before
 * calling check(). When the chosen mode cannot be had, it is still kept as the choice and PRoot
 * becomes the active mode.
 */
package top.meltador.taixu.settings

import android.content.Context
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.screen.*
import unnamed.PermissionPhase
import unnamed.PermissionUiState
import unnamed.PrivilegeMode
import unnamed.RootAccessChecker
import unnamed.SandboxState

/** The privilege mode picker and RootAccessChecker's check. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PrivilegeModeTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    /**
     * The same named preferences the app writes, so a test can seed a setting before a check and
     * read back what a choice stored.
     */
    private val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Test
    fun aChosenShizukuModeIsKeptAndThePickerRowShowsThePRootFallback() {
        val activity = startApp()
        tapThrough(activity, "设置", "系统与开发")
        waitFor(activity, "the privilege row") { "系统运行特权模式" in it && "PRoot 用户态沙箱 · Shizuku · Root" in it }

        click(activity, "系统运行特权模式")
        // The Shizuku option's description appearing confirms the picker is open before the
        // Shizuku row is tapped.
        waitFor(activity, "the picker") { "通过 Shizuku 服务获得 ADB 级权限" in it }
        click(activity, "Shizuku")
        // No Shizuku service runs here, so the chosen mode is kept and PRoot stands in.
        waitFor(activity, "the fallback") { "PRoot（已降级）" in it && "首选 Shizuku 暂不可用：Shizuku 权限已失效，当前已安全降级为 PRoot" in it }
        screenshot(activity, "privilege-mode")
        // The chosen mode and the active mode live under separate keys, so the pick survives while
        // PRoot runs in its place.
        assertEquals("SHIZUKU", prefs.getString("privilege_mode", null))
        assertEquals("PROOT", prefs.getString("active_privilege_mode", null))
    }

    /**
     * Makes a path for the su_command setting. With a script, it writes an executable sh file
     * named su into a fresh temp folder. With null, it returns a path named su inside an empty
     * temp folder, so nothing exists there to run.
     */
    private fun su(script: String?): String {
        if (script == null) return File(Files.createTempDirectory("nosu").toFile(), "su").path
        val file = File(Files.createTempDirectory("su").toFile(), "su")
        file.writeText("#!/bin/sh\n$script\n")
        file.setExecutable(true)
        return file.path
    }

    @Test
    fun rootIsUsableWhenTheSuCommandRunsAndFallsBackToPRootWhenThereIsNone() = runBlocking {
        val store = app.fileStore
        // The script runs sh -c on its second argument only when the first is -c, the way su is
        // called with a command. commit() writes at once, so the checker sees the new setting.
        prefs.edit().putString("privilege_mode", "ROOT").putString("su_command", su("[ \"\$1\" = -c ] && exec sh -c \"\$2\"")).commit()
        // Between this check and the next, only the mode and the last flag change: ROOT and true
        // with a working su, PROOT and false without one.
        assertEquals(SandboxState(PrivilegeMode.ROOT, true, false, true), RootAccessChecker(store).check())

        prefs.edit().putString("su_command", su(null)).commit()
        assertEquals(SandboxState(PrivilegeMode.PROOT, true, false, false), RootAccessChecker(store).check())
        // After the failed probe, the store holds ROOT as wanted, PROOT as active, the DEGRADED
        // phase and a message, while the preferences still keep ROOT as the choice.
        assertEquals(PermissionUiState(PrivilegeMode.ROOT, PrivilegeMode.PROOT, PermissionPhase.DEGRADED, "Root 权限已失效，当前已安全降级为 PRoot"),
            store.permissionState.value)
        assertEquals(PrivilegeMode.PROOT, store.activeMode.value)
        assertEquals("ROOT", prefs.getString("privilege_mode", null))
        assertEquals("PROOT", prefs.getString("active_privilege_mode", null))
    }

    @Test
    fun aCheckAskedWhileAnotherRunsAnswersPRootWithoutProbing() = runBlocking {
        val store = app.fileStore
        prefs.edit().putString("privilege_mode", "ROOT").commit()
        // A CHECKING state set by hand marks a check already under way.
        store.updateState(PrivilegeMode.ROOT, PrivilegeMode.PROOT, PermissionPhase.CHECKING, "正在恢复 Root 权限")
        // The check answers PROOT at once. The phase left at CHECKING shows it did not run its own
        // probe and overwrite the state; no su_command is set in this test.
        assertEquals(SandboxState(PrivilegeMode.PROOT, true, false, false), RootAccessChecker(store).check())
        assertEquals(PermissionPhase.CHECKING, store.permissionState.value.permissionStatus)
    }
}

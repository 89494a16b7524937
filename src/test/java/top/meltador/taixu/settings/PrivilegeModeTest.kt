package top.meltador.taixu.settings

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import top.meltador.taixu.ui.navigation.SystemDevSettingsDestination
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
    private val prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(activity: MainActivity) = views(activity.findViewById<View>(android.R.id.content)!!)

    private fun texts(activity: MainActivity) = shown(activity).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }

    private fun waitFor(activity: MainActivity, what: String, condition: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = texts(activity)
            if (condition(texts)) return texts
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what; the screen shows $texts")
            Thread.sleep(10)
        }
    }

    private fun click(activity: MainActivity, text: String) {
        var target = shown(activity).last { it is TextView && it !is EditText && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val decor = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] " + texts(activity).joinToString(" | "))
    }

    @Test
    fun aChosenShizukuModeIsKeptAndThePickerRowShowsThePRootFallback() {
        prefs.edit().putBoolean("auto_check_update", false).putBoolean("setup_complete", true).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor(activity, "navigation") { "首页" in it }
        app.globalNavigationBus.navigate(SystemDevSettingsDestination)
        waitFor(activity, "the privilege row") { "系统运行特权模式" in it && "PRoot 用户态沙箱 · Shizuku · Root" in it }

        click(activity, "系统运行特权模式")
        waitFor(activity, "the picker") { "通过 Shizuku 服务获得 ADB 级权限" in it }
        click(activity, "Shizuku")
        // No Shizuku service runs here, so the chosen mode is kept and PRoot stands in.
        waitFor(activity, "the fallback") { "PRoot（已降级）" in it && "首选 Shizuku 暂不可用：Shizuku 权限已失效，当前已安全降级为 PRoot" in it }
        screenshot(activity, "privilege-mode")
        assertEquals("SHIZUKU", prefs.getString("privilege_mode", null))
        assertEquals("PROOT", prefs.getString("active_privilege_mode", null))
    }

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
        prefs.edit().putString("privilege_mode", "ROOT").putString("su_command", su("[ \"\$1\" = -c ] && exec sh -c \"\$2\"")).commit()
        assertEquals(SandboxState(PrivilegeMode.ROOT, true, false, true), RootAccessChecker(store).check())

        prefs.edit().putString("su_command", su(null)).commit()
        assertEquals(SandboxState(PrivilegeMode.PROOT, true, false, false), RootAccessChecker(store).check())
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
        store.updateState(PrivilegeMode.ROOT, PrivilegeMode.PROOT, PermissionPhase.CHECKING, "正在恢复 Root 权限")
        assertEquals(SandboxState(PrivilegeMode.PROOT, true, false, false), RootAccessChecker(store).check())
        assertEquals(PermissionPhase.CHECKING, store.permissionState.value.permissionStatus)
    }
}

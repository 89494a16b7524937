/*
 * Uses the application component's runtime manager and the SystemManager it provides to check
 * distro switching and removal. install makes a distro appear installed by creating a root folder
 * under its rootfs path. Shell commands then run inside the selected rootfs. @After stops all
 * processes so a runtime started by one test does not outlive it.
 */
package top.meltador.taixu.linuxenv

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import unnamed.ActiveState
import unnamed.ProcessKind
import unnamed.ResultFailure
import unnamed.ResultSuccess
import unnamed.ShellCommand
import unnamed.SystemManager
import unnamed.SystemRequest
import unnamed.SystemRunning
import unnamed.SystemSelected
import unnamed.TaskCoroutine

/** Switching the runtime between installed distros and removing one (TaskCoroutine), over the app component's objects. */
@RunWith(RobolectricTestRunner::class)
class DistroSwitchTest {
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val manager = app.runtimeManager
    private val systems = app.component.provider182.get() as SystemManager

    private fun install(name: String) = File(app.distro.rootfsPath(name), "root").apply { mkdirs() }

    @After
    fun stop() = runBlocking { manager.processes.stopAll() }

    @Test
    fun aSwitchLaunchesTheRuntimeInTheChosenDistroAndASwitchWithoutStartOnlySelects() = runBlocking {
        install("alpine")
        // A marker file holds the distro's name, so running "cat here" shows which rootfs the
        // shell runs in and that it starts in the root folder.
        File(app.distro.rootfsPath("alpine"), "root/here").writeText("alpine")

        // start set to true launches the runtime in alpine right away.
        TaskCoroutine().runSystem(systems, SystemRequest("alpine", true))
        assertEquals(SystemRunning("alpine"), systems.uiState.value)
        assertTrue(manager.controller.running.value)
        assertEquals("alpine", manager.execute(ShellCommand("cat here")).stdout.trim())

        // With start false, debian is only selected: the runtime stops and no system is active.
        TaskCoroutine().runSystem(systems, SystemRequest("debian", false))
        assertEquals(SystemSelected("debian"), systems.uiState.value)
        assertFalse(manager.controller.running.value)
        assertEquals(null, systems.activeSystem)
    }

    @Test
    fun removingTheCurrentDistroMovesToAnotherAndRestartsTheRuntimeButTheLastOneStays() = runBlocking {
        install("alpine")
        // The runtime is marked active and started, and a service is run in debian, so removal has
        // a running runtime and a process to deal with.
        manager.runState.value = ActiveState
        manager.controller.start()
        manager.processes.startProcess("svc", ShellCommand("exec sleep 60"), null, ProcessKind.SERVICE, "debian", emptyList())!!

        // The name is passed with spaces and a capital letter; the success and the move away from
        // debian show it was taken as debian.
        val removed = TaskCoroutine().uninstall(manager, " Debian ")

        assertTrue(removed is ResultSuccess)
        assertFalse(File(app.distro.rootfsPath("debian")).exists())
        assertEquals("alpine", manager.currentSystem.value)
        // The saved default follows the new current system, so the next launch does not point at
        // the removed distro.
        assertEquals("alpine", app.settingsDataStore.defaultSystem())
        assertEquals(listOf("alpine"), manager.systems.updates.value)
        assertTrue(manager.controller.running.value)
        // The service started in debian is gone after removal.
        assertTrue(manager.processes.processes.isEmpty())

        val last = TaskCoroutine().uninstall(manager, "alpine")
        // Removing the only remaining distro fails with this message and leaves its rootfs in
        // place.
        assertEquals("不能卸载唯一的 Linux 系统，请先安装其他系统后再卸载", (last as ResultFailure).error.message)
        assertTrue(File(app.distro.rootfsPath("alpine")).isDirectory)
    }
}

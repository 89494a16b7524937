/*
 * Tests the Linux runtime manager of the application run under Robolectric, end to end. It covers
 * archive unpacking, RootFS install and update from a registry, registry fallback, and the
 * environment page's commands, processes, health checks and runtime cleanup. Layers are built in
 * memory by tar, with an optional compressing stream, and written to temp files by file. They are
 * pushed to the registry started in the registry field, and pointRegistries points both configured
 * registry hosts at it. The rootfs field is the debian RootFS directory that tests seed and then
 * inspect. After each test the registry and every managed process are stopped.
 */
package top.meltador.taixu.linuxenv

import androidx.lifecycle.ViewModelProvider
import io.airlift.compress.zstd.ZstdOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.net.ServerSocket
import java.nio.file.Files
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.tukaani.xz.LZMA2Options
import org.tukaani.xz.XZOutputStream
import standin.StandInRegistry
import top.meltador.taixu.MainActivity
import top.meltador.taixu.TaiXuApplication
import unnamed.CoroutineHost
import unnamed.FailureResult
import unnamed.ManualMirror
import unnamed.MirrorsPolicy
import unnamed.OciArtifactRef
import unnamed.ProcessKind
import unnamed.RootFsUpdateTask
import unnamed.RuntimeEntry
import unnamed.RuntimeTaskCoroutine2
import unnamed.RuntimeType
import unnamed.ShellCommand
import unnamed.SuccessOutcome
import unnamed.extractArchive
import unnamed.fetchFromRegistryFallback

@RunWith(RobolectricTestRunner::class)
class LinuxEnvironmentTest {
    /**
     * The cast fails at construction if the Robolectric application is not TaiXuApplication; the
     * manager, RootFS path, settings and activity all come from this one instance.
     */
    private val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    private val manager = app.runtimeManager
    /**
     * Tests write into this directory before acting and read from it afterwards, so install and
     * update results are checked in the same place the manager uses.
     */
    private val rootfs = File(app.distro.rootfsPath("debian"))
    /**
     * Started at construction, so each test instance has a running registry; stop() shuts it down
     * after the test.
     */
    private val registry = StandInRegistry().start()

    @After
    fun stop() = runBlocking {
        // The registry is stopped first, then every process the manager started, so no service
        // such as the sleeping one outlives its test.
        registry.stop()
        manager.processes.stopAll()
    }

    /** A tar of [files] (path to text; a text "->x" is a symlink to x, "=>x" a hard link to x). */
    private fun tar(files: Map<String, String>, compress: (OutputStream) -> OutputStream = { it }): ByteArray {
        // Entries are written in the map's iteration order, and mapOf keeps insertion order, so a
        // link listed after its target also comes after it in the archive.
        val bytes = ByteArrayOutputStream()
        // compress wraps the byte sink, so closing the tar stream through use also finishes the
        // compressor, for example the gzip trailer, before toByteArray reads the bytes.
        TarArchiveOutputStream(compress(bytes)).use { out ->
            for ((path, text) in files) {
                // Regular files take their size from the text length and mode 0755 when the path
                // contains "bin/", else 0644; "usr/bin/tool" becomes executable and "etc/motd"
                // does not.
                val entry = when {
                    // drop(2) removes the arrow, so "->usr/bin" becomes a symbolic link entry
                    // whose linkName is "usr/bin".
                    text.startsWith("->") -> TarArchiveEntry(path, TarArchiveEntry.LF_SYMLINK).apply { linkName = text.drop(2) }
                    text.startsWith("=>") -> TarArchiveEntry(path, TarArchiveEntry.LF_LINK).apply { linkName = text.drop(2) }
                    else -> TarArchiveEntry(path).apply { size = text.length.toLong(); mode = if (path.contains("bin/")) "755".toInt(8) else "644".toInt(8) }
                }
                out.putArchiveEntry(entry)
                // Only regular files get content written, because link entries are given no size.
                if (!entry.isSymbolicLink && !entry.isLink) out.write(text.toByteArray())
                out.closeArchiveEntry()
            }
        }
        return bytes.toByteArray()
    }

    /**
     * Every layer gets a ".tar" suffix whatever its compression; the media type is passed to the
     * extractor separately.
     */
    private fun file(bytes: ByteArray) = File.createTempFile("layer", ".tar").apply { writeBytes(bytes) }

    /** The environment page's view model, as the app's activity provides it. */
    private fun viewModel(): CoroutineHost {
        // setup() takes the activity through create, start and resume before the view model is
        // fetched.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Uses the activity as owner with its default factory, so this returns the activity-scoped
        // instance and creates it only if absent.
        return ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory)[CoroutineHost::class]
    }

    private suspend fun pointRegistries(mirror: String, dockerHub: String) {
        // Both hosts are remapped, so a download tried through either the mirror or Docker Hub
        // reaches the URL given here.
        app.settingsDataStore.setRegistryMirror("docker.m.daocloud.io", mirror)
        app.settingsDataStore.setRegistryMirror("registry-1.docker.io", dockerHub)
    }

    /**
     * Binds port 0 to obtain a free port, then closes the socket at once, so the URL names a port
     * with nothing listening on it.
     */
    private fun closedPort() = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }

    @Test
    fun eachArchiveFormatIsUnpackedWithModesAndLinks() = runBlocking {
        // Covers every entry kind tar builds: an executable under usr/bin, a plain file, a symlink
        // "bin" to usr/bin, and a hard link motd2 to motd.
        val files = mapOf("usr/bin/tool" to "#!/bin/sh\n", "etc/motd" to "hi", "bin" to "->usr/bin", "etc/motd2" to "=>etc/motd")
        // Each media type maps to the stream that compresses the tar the way that type names; the
        // xz entry uses a type outside the OCI layer types.
        val formats = mapOf<String, (OutputStream) -> OutputStream>(
            "application/vnd.oci.image.layer.v1.tar" to { it },
            "application/vnd.oci.image.layer.v1.tar+gzip" to ::GZIPOutputStream,
            "application/x-tar+xz" to { XZOutputStream(it, LZMA2Options()) },
            "application/vnd.oci.image.layer.v1.tar+zstd" to ::ZstdOutputStream,
        )
        for ((format, compress) in formats) {
            // A fresh directory for each format, so one format's output cannot satisfy another's
            // assertions.
            val target = Files.createTempDirectory("unpacked").toFile()
            manager.archives.extractArchive(file(tar(files, compress)), format, target)
            // The format is the assertion message, so a failure names the media type that broke.
            assertEquals(format, "hi", File(target, "etc/motd").readText())
            // The hard link must read the same content as its target.
            assertEquals(format, "hi", File(target, "etc/motd2").readText())
            assertTrue(format, File(target, "usr/bin/tool").canExecute())
            assertFalse(format, File(target, "etc/motd").canExecute())
            // readSymbolicLink returns the stored target, so "bin" must be kept as a link rather
            // than a copied directory.
            assertEquals(format, "usr/bin", Files.readSymbolicLink(File(target, "bin").toPath()).toString())
        }
    }

    @Test
    fun anInstalledRootFsIsWhatCommandsInTheDistroSee() = runBlocking {
        // A gzip layer with an os-release file and a file in root's home directory.
        val archive = file(tar(mapOf("etc/os-release" to "ID=debian\n", "root/hello.txt" to "installed"), ::GZIPOutputStream))

        val outcome = manager.installRootFs("debian", archive, "application/vnd.oci.image.layer.v1.tar+gzip")

        assertTrue(outcome is SuccessOutcome)
        assertEquals("ID=debian\n", File(rootfs, "etc/os-release").readText())
        // The relative path resolves only if commands run with the installed RootFS's root
        // directory as the working directory.
        assertEquals("installed", manager.execute(ShellCommand("cat hello.txt")).stdout.trim())
    }

    @Test
    fun anUpdateFromTheRegistryReplacesTheRootFsAndKeepsUserData() = runBlocking {
        // This user file must survive the update, while old.conf must leave the live tree.
        File(rootfs, "root/notes.txt").writeText("mine")
        File(rootfs, "etc").mkdirs()
        File(rootfs, "etc/old.conf").writeText("old")
        // The two layers are applied in order: the first adds os-release and "dropped", the
        // second's ".wh.dropped" whiteout entry removes it, and its notes.txt must lose to the
        // user's copy.
        val digest = registry.push("library/debian", "latest", listOf(
            "application/vnd.oci.image.layer.v1.tar+gzip" to tar(mapOf("etc/os-release" to "VERSION=2", "etc/dropped" to "x"), ::GZIPOutputStream),
            "application/vnd.oci.image.layer.v1.tar+zstd" to tar(mapOf("etc/.wh.dropped" to "", "root/notes.txt" to "theirs"), ::ZstdOutputStream),
        ))
        pointRegistries(registry.baseUrl, registry.baseUrl)
        val vm = viewModel()

        // Per the log asserted below, task 0 checks the manifest and reports an update available,
        // task 3 applies it, and a second task 0 finds RootFS current.
        RootFsUpdateTask(vm, 0).invoke(this)
        assertTrue(vm.updateInfo.value!!.updateAvailable)
        RootFsUpdateTask(vm, 3).invoke(this)
        RootFsUpdateTask(vm, 0).invoke(this)

        // The log accumulates across all three tasks, in the order they ran.
        assertEquals(listOf("正在检查 RootFS 的 OCI manifest…", "检测到 RootFS 新版本，可以更新。", "RootFS 更新完成，用户数据已保留。",
            "正在检查 RootFS 的 OCI manifest…", "RootFS 已是最新版本。"), vm.log.value)
        assertEquals("VERSION=2", File(rootfs, "etc/os-release").readText())
        assertFalse(File(rootfs, "etc/dropped").exists())
        // old.conf is gone from the live RootFS but kept under tmpPath's rootfs.previous/debian.
        assertFalse(File(rootfs, "etc/old.conf").exists())
        // The user's "mine" is kept, not the layer's "theirs".
        assertEquals("mine", File(rootfs, "root/notes.txt").readText())
        assertEquals("old", File(app.distro.tmpPath, "rootfs.previous/debian/etc/old.conf").readText())
        // The recorded digest equals what push returned, which is what the second check compares
        // against.
        assertEquals(digest, vm.installedInfo.value!!.digest)
        assertFalse(vm.busy.value)
    }

    @Test
    fun aMirrorThatIsDownHandsOverToDockerHub() = runBlocking {
        // A single uncompressed layer holding etc/hostname.
        registry.push("library/debian", "latest", listOf("application/vnd.oci.image.layer.v1.tar" to tar(mapOf("etc/hostname" to "box"))))
        // The mirror host points at a closed port and Docker Hub at the registry, so only falling
        // back can succeed.
        val mirrors = ManualMirror(mapOf("docker.m.daocloud.io" to closedPort(), "registry-1.docker.io" to registry.baseUrl))
        val target = Files.createTempDirectory("pulled").toFile()
        var retries = 0

        // Under AUTO the mirror fails and the callback runs, then Docker Hub serves the image;
        // pulled is a Result holding the unpacked directory.
        val pulled = fetchFromRegistryFallback(MirrorsPolicy.AUTO, manager.archives, OciArtifactRef("debian", "latest"), target, {}, mirrors) { retries++ }

        assertEquals("box", File(pulled.getOrThrow(), "etc/hostname").readText())
        assertEquals(1, retries)
        // runCatching only catches a throw, so the test needs MIRROR_ONLY with a closed mirror to
        // throw rather than return a failed Result.
        val mirrorOnly = runCatching {
            fetchFromRegistryFallback(MirrorsPolicy.MIRROR_ONLY, manager.archives, OciArtifactRef("debian", "latest"), target, {}, mirrors) {}
        }
        assertTrue(mirrorOnly.isFailure)
    }

    @Test
    fun anUpdateThatCannotReachARegistryLeavesTheRootFsAsItWas() = runBlocking {
        File(rootfs, "etc").mkdirs()
        // The current RootFS content, which a failed update must leave untouched.
        File(rootfs, "etc/os-release").writeText("VERSION=1")
        // Both hosts point at closed ports, so every download route fails.
        pointRegistries(closedPort(), closedPort())
        val vm = viewModel()

        RootFsUpdateTask(vm, 3).invoke(this)

        // The error message says the old version was restored; the unchanged file and the
        // still-null installedInfo confirm it.
        assertEquals("RootFS 更新失败，已自动恢复旧版本；请稍后重试", vm.lastError.value)
        assertEquals("VERSION=1", File(rootfs, "etc/os-release").readText())
        assertEquals(null, vm.installedInfo.value)
    }

    @Test
    fun commandsProcessesHealthAndUnusedRuntimesFromTheEnvironmentPage() = runBlocking {
        val vm = viewModel()
        // The shell evaluates $((6 * 7)) to 42; the backslash keeps Kotlin from reading $ as a
        // template.
        RuntimeTaskCoroutine2(vm, "echo \$((6 * 7))").runCommand()
        assertEquals("42", vm.commandResult.value!!.stdout.trim())

        // exec makes sleep replace the shell, so stopping the entry stops sleep itself; !! fails
        // the test if startProcess returns null.
        val entry = manager.processes.startProcess("svc", ShellCommand("exec sleep 60"), null, ProcessKind.SERVICE, null, emptyList())!!
        // The view model stops the process by the name "svc" it was started under.
        RuntimeTaskCoroutine2(vm, "svc").stopProcess()
        assertFalse(entry.process.isRunning())
        assertEquals("进程已停止。", vm.message.value)

        // Only that the health status has items after task 2 is checked.
        RootFsUpdateTask(vm, 2).invoke(this)
        assertTrue(vm.healthStatus.value!!.items.isNotEmpty())

        // Only node has a version file; python has none and is named in httpie's runtimes file,
        // and the expected cleanable list holds node alone.
        File(rootfs, "opt/taixu/runtimes/node").mkdirs()
        File(rootfs, "opt/taixu/runtimes/node/version").writeText("22.1.0\n")
        File(rootfs, "opt/taixu/runtimes/python").mkdirs()
        File(rootfs, "opt/taixu/tools/httpie").mkdirs()
        File(rootfs, "opt/taixu/tools/httpie/runtimes").writeText("python\n")
        RootFsUpdateTask(vm, 1).invoke(this)
        // The version comes from node's version file, trimmed of its newline.
        assertEquals(listOf(RuntimeEntry(RuntimeType.NODE, "22.1.0")), vm.cleanables.value)

        // Cleanup takes a type name: NODE succeeds, while PYTHON, which was not offered, fails,
        // leaves its directory in place and sets an error message.
        RuntimeTaskCoroutine2(vm, "NODE").cleanup()
        assertEquals("共享 Runtime 已清理。", vm.message.value)
        RuntimeTaskCoroutine2(vm, "PYTHON").cleanup()
        assertEquals("清理失败，请稍后重试", vm.message.value)
        assertFalse(File(rootfs, "opt/taixu/runtimes/node").exists())
        assertTrue(File(rootfs, "opt/taixu/runtimes/python").exists())
        // The list is refreshed after cleanup and no longer holds node.
        assertEquals(emptyList<RuntimeEntry>(), vm.cleanables.value)
    }
}

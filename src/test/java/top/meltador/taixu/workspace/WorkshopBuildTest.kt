/*
 * Runs the workshop builder on a minimal Android project with a keystore made by keytool, and
 * collects every status it emits. The two-step script lets the test catch a running tick while the
 * second step stays silent, and then check the final status: a signed app-release.apk, a saved log
 * containing BUILD SUCCESSFUL, and the quiet step listed among the slow steps.
 */
package top.meltador.taixu.workspace

import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.KeyEntry
import unnamed.LineHolder
import unnamed.ProjectEntity
import unnamed.ProjectType

@RunWith(RobolectricTestRunner::class)
class WorkshopBuildTest {
    private val fixture = WorkspaceFixture()

    @Test
    fun aBuildTicksWhileRunningThenEndsWithTheSignedApkAndItsLog() = runBlocking {
        val app = fixture.app
        val dir = File(app.filesDir, "workspace/Demo").apply { mkdirs() }
        File(dir, "app/src/main").mkdirs()
        File(dir, "app/src/main/AndroidManifest.xml").writeText("<manifest package=\"com.example.demo\"/>")
        // The project's gradlew hands all its arguments to whatever gradle is on the PATH where
        // the build runs.
        File(dir, "gradlew").writeText("#!/bin/sh\nexec gradle \"\$@\"\n")
        val keystores = File(app.filesDir, "workshop/keystores").apply { mkdirs() }
        fixture.sh(keystores, "keytool -genkeypair -keystore demo.jks -storepass secret1 -keypass secret1 -alias demo -keyalg RSA -keysize 2048 -validity 1 -dname CN=Demo")
        // The entry points at the demo.jks just generated, with alias demo and the same store and
        // key passwords given to keytool.
        val key = KeyEntry("k1", "Demo", "demo.jks", "demo", "secret1", "secret1", 1, "Demo", 0L)
        val project = ProjectEntity("Demo", "Demo", dir.path, ProjectType.ANDROID, 0L)
        // A step that stays quiet past the ticker's 4 s gives one running status.
        val script = LineHolder("release", listOf("sh ./gradlew assembleRelease", "sleep 5"))

        // toList collects until the flow completes, so the whole build, ticks included, runs
        // inside this call.
        val statuses = fixture.builder.build(project, script, key).toList()

        // The Gradle step can also run past 4 s on a busy machine: the sleep's status is looked for among them.
        val tick = statuses.filter { it.running }.first { it.title.startsWith("sleep 5 已运行") }
        assertEquals("sleep 5", tick.batchCurrent)
        assertEquals(listOf("sh ./gradlew assembleRelease"), tick.entries)
        assertTrue(tick.buildLog.contains("> Task :app:packagerelease"))
        val last = statuses.last()
        assertEquals(true, last.success)
        // success and finished are separate flags: the last status has the first true and the
        // second false.
        assertEquals(false, last.finished)
        val apk = File(last.apkPath!!)
        assertEquals("app-release.apk", apk.name)
        // The APK carries a META-INF/DEMO.SF signature file from the demo key.
        ZipFile(apk).use { zip -> assertTrue(zip.entries().toList().any { it.name == "META-INF/DEMO.SF" }) }
        assertTrue(File(last.logPath!!).readText().contains("BUILD SUCCESSFUL"))
        // The silent sleep step is recorded as slow with at least 4000 ms, the ticker's threshold.
        assertTrue(last.slowSteps.any { it.name == "sleep 5" && it.durationMs >= 4_000L })
    }
}

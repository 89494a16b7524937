/*
 * Runs command and build nodes through BuildContext and WorkflowCommandRunner inside a
 * StandInDistro. The distro takes its tools from stubs/bin and mounts a temporary directory at
 * /workspace. The runtime context supplies the variable WHO and /workspace as the working
 * directory, and ShellConfig adds SUB. Each execute call reports status lines to a callback and
 * returns the node's status, exit code, output, error and artifacts.
 */
package top.meltador.taixu.workflow

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import top.meltador.taixu.core.model.workflow.NodeRunStatus
import top.meltador.taixu.core.model.workflow.WorkflowNode
import top.meltador.taixu.core.model.workflow.WorkflowNodeType
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext
import standin.StandInDistro
import unnamed.BuildContext
import unnamed.ShellConfig
import unnamed.WorkflowCommandRunner

class CommandNodeTest {
    /**
     * JUnit builds a new instance per case, so each case gets its own workspace directory.
     */
    private val root: File = Files.createTempDirectory("wf").toFile()
    // The nodes run in the stand-in distro, where [root] is the workspace.
    private val distro = StandInDistro(Files.createTempDirectory("distros").toFile(), File("stubs/bin").absoluteFile, mounts = { listOf("$root:/workspace") })
    /**
     * The distro resolver always names debian.
     */
    private val executor = BuildContext(WorkflowCommandRunner(distro, { "debian" }, ShellConfig(mapOf("SUB" to "sub"))))
    private val logs = mutableListOf<Pair<NodeRunStatus, String>>()
    private val context = WorkflowRuntimeContext(mapOf("WHO" to "world"), workingDirectory = "/workspace")

    @Test
    fun commandRunsInItsDirectoryAndFailsWithItsExitCode() = runBlocking {
        File(root, "sub").mkdir()
        val node = WorkflowNode(
            "c", WorkflowNodeType.BASH_COMMAND, "命令",
            config = mapOf("command" to "echo hello \${WHO} in \$(basename \"\$PWD\"); sleep 0.3; echo bad >&2; exit 3", "workingDirectory" to "\${SUB}"),
        )
        val out = executor.execute(node, context) { status, line -> logs += status to line }
        assertEquals(NodeRunStatus.FAILED, out.status)
        assertEquals(3, out.exitCode)
        // Standard output becomes the output, standard error becomes the error message, and the
        // exit code 3 marks the node FAILED.
        assertEquals("hello world in sub", out.output)
        assertEquals("bad", out.errorMessage)
        // The first log line is the command after variable substitution, prefixed with "$ ".
        assertEquals(NodeRunStatus.RUNNING to "$ echo hello world in \$(basename \"\$PWD\"); sleep 0.3; echo bad >&2; exit 3", logs.first())
        // The command outlasts one suspension, so its output streams into the log while it runs.
        assertTrue(logs.filter { it.first == NodeRunStatus.STREAMING }.joinToString("\n") { it.second }.contains("hello world in sub"))
    }

    @Test
    fun buildRunsTheGradleTaskAndListsItsPackages() = runBlocking {
        // This gradlew creates a debug APK and echoes its first argument, so the output shows
        // which task the build node ran.
        File(root, "gradlew").writeText("mkdir -p app/build/outputs/apk/debug && touch app/build/outputs/apk/debug/app-debug.apk && echo \"task \$1\"\n")
        val out = executor.execute(WorkflowNode("b", WorkflowNodeType.TAIXU_BUILD, "构建"), context) { _, _ -> }
        assertEquals(NodeRunStatus.SUCCESS, out.status)
        assertEquals("task assembleDebug", out.output)
        // Artifacts are reported as paths inside the distro, under /workspace.
        assertEquals(listOf("/workspace/app/build/outputs/apk/debug/app-debug.apk"), out.artifactPaths)
    }

    @Test
    fun aWorkingDirectoryTheDistroLacksIsTheNodesError() = runBlocking {
        // The command is only true, so the failure can come solely from the missing directory.
        val node = WorkflowNode("c", WorkflowNodeType.BASH_COMMAND, "命令", config = mapOf("command" to "true", "workingDirectory" to "/nowhere"))
        val out = executor.execute(node, context) { _, _ -> }
        assertEquals(NodeRunStatus.FAILED, out.status)
        assertEquals("工作目录不存在：/nowhere", out.errorMessage)
    }
}

/*
 * Keeps a map of server processes by ID and a bounded log flow for each ID. Starting a process
 * stops any entry with the same ID, builds a ServerProcess from the distro manager's paths for the
 * chosen distro, and streams its output into the log flows on an IO scope. The mutex serializes
 * start, stop, prune and stop-all over the map. Log flows sit in a concurrent map and are read and
 * written without the mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ProcessManager(
    val config: DistroManager,
    val runner: ProcessFactory
) {
    val lock = Mutex()
    val processes = mutableMapOf<String, ProcessEntry>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val logs = java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.flow.MutableStateFlow<List<String>>>()

    fun getLogFlow(id: String): kotlinx.coroutines.flow.MutableStateFlow<List<String>> {
        // computeIfAbsent makes a reader and a writer of the same ID share one flow, even when the
        // reader asks first.
        return logs.computeIfAbsent(id) { kotlinx.coroutines.flow.MutableStateFlow(emptyList<String>()) }
    }

    fun appendLog(id: String, line: String) {
        val flow = getLogFlow(id)
        // Keeps at most 500 lines: once 500 are held, the oldest is dropped so that the new line
        // brings the count back to 500. update reruns the lambda if a concurrent append changed
        // the list first.
        flow.update { current ->
            if (current.size >= 500) {
                (current.takeLast(499) + line)
            } else {
                (current + line)
            }
        }
    }

    suspend fun startProcess(
        id: String,
        command: ShellCommand,
        projectId: String?,
        options: ProcessOptions,
        distroName: String?,
        prefix: List<String>
    ): ProcessEntry? = lock.withLock {
        // The old process is removed and stopped before the new one is built, so it is not left
        // running untracked.
        val existing = processes.remove(id)
        existing?.process?.stop()
        
        // A missing or blank name falls back to the first installed distro, then to "ubuntu"; "
        // Debian " becomes "debian".
        val resolvedDistroName = distroName?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
            ?: config.installedDistros().firstOrNull() ?: "ubuntu"

        val process = ServerProcess(
            runner = runner.create(
                config.binaryPath(),
                config.rootfsPath(resolvedDistroName),
                config.libraryPath,
                config.homePath(resolvedDistroName),
                config.bindings(resolvedDistroName),
                config.tmpPath,
                config.environment,
                command,
                prefix
            ),
            options = config.launchOptions(resolvedDistroName)
        )

        // Announce the start under the project ID and, when it differs, under the process ID too
        val displayId = projectId ?: id
        appendLog(displayId, "[TaiXu] 正在启动服务进程...")
        if (projectId != null && projectId != id) {
            appendLog(id, "[TaiXu] 正在启动服务进程...")
        }

        // Collection runs outside the lock on a SupervisorJob scope, so a failing collector does
        // not cancel other collectors.
        scope.launch {
            process.output().collect { line ->
                appendLog(displayId, line)
                if (projectId != null && projectId != id) {
                    appendLog(id, line)
                }
            }
        }

        val entry = ProcessEntry(id, System.currentTimeMillis(), process, projectId, options)
        this.processes[id] = entry
        entry
    }

    suspend fun stopProcess(id: String): Boolean = lock.withLock {
        val entry = processes.remove(id) ?: return@withLock false
        entry.process.stop()
        true
    }

    suspend fun pruneStopped(): Int = lock.withLock {
        // Entries whose process is no longer running are dropped without a stop call, and the
        // count of dropped entries is returned.
        val stopped = processes.values.filter { !it.process.isRunning() }
        stopped.forEach { processes.remove(it.id) }
        stopped.size
    }

    suspend fun stopAll() = lock.withLock {
        processes.values.forEach { it.process.stop() }
        processes.clear()
    }

    // LlamaServerLauncher's call: the default distro and no prefix.
    suspend fun launchProcess(id: String, spec: ProcessSpec, projectId: String?, kind: ProcessKind): ProcessEntry? =
        startProcess(id, spec, projectId, kind, null, emptyList())
}

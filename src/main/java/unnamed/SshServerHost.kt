package unnamed

import java.io.File
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.auth.password.PasswordAuthenticator
import org.apache.sshd.server.command.CommandFactory
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.apache.sshd.server.shell.InvertedShellWrapper
import org.apache.sshd.server.shell.ProcessShell
import org.apache.sshd.server.shell.ShellFactory

/**
 * The SSH server of the Linux environment (Apache MINA sshd): it listens on [port] and lets [username] in with
 * [password] (no one while the password is empty); a login's shell, or the command a client sends, runs in distro
 * [system] as the environment's other processes do (PRoot through [ProcessFactory]). The host key is kept in [keyFile],
 * made on the first start. [log] hears of each start, login and stop.
 */
class SshServerHost(
    private val distro: DistroManager,
    private val system: String,
    private val port: Int,
    private val username: String,
    private val password: String,
    private val keyFile: File,
    private val log: (String) -> Unit,
) {
    private val server: SshServer = SshServer.setUpDefaultServer()

    fun start() {
        keyFile.parentFile?.mkdirs()
        server.port = port
        server.keyPairProvider = SimpleGeneratorHostKeyProvider(keyFile.toPath()).apply { algorithm = "EC" }
        server.passwordAuthenticator = PasswordAuthenticator { user, given, session ->
            val accepted = password.isNotEmpty() && user == username && given == password
            log(if (accepted) "$user 已从 ${session.clientAddress} 登录" else "$user 从 ${session.clientAddress} 登录失败")
            accepted
        }
        server.shellFactory = ShellFactory { InvertedShellWrapper(shell("exec /bin/bash -li")) }
        server.commandFactory = CommandFactory { _, command -> InvertedShellWrapper(shell(command)) }
        server.start()
        log("SSH 服务已在端口 $port 启动")
    }

    fun stop() {
        server.stop(true)
        log("SSH 服务已停止")
    }

    val isRunning: Boolean get() = server.isStarted

    /** [command] in the distro at its home, with the distro's environment; PRoot's own variables join the client's. */
    private fun shell(command: String): ProcessShell {
        val builder = ProcessFactory().create(
            distro.binaryPath(), distro.rootfsPath(system), distro.libraryPath, distro.homePath(system), distro.bindings(system),
            distro.tmpPath, distro.environment, ShellCommand(command), emptyList(),
        )
        return object : ProcessShell(builder.command()) {
            override fun resolveShellEnvironment(env: Map<String, String>): Map<String, String> =
                super.resolveShellEnvironment(env) + builder.environment()
        }
    }
}

/*
 * Serves one FTP client's control connection: serve reads a command per line and answers with a
 * numbered reply, sharing the working folder and the pending passive listener with resolve and
 * close. A transfer needs PASV first. PASV opens a listener with a backlog of one on the control
 * connection's local address. The next LIST, RETR or STOR takes that listener, accepts one data
 * connection and closes both. resolve keeps every path inside the canonical root. close shuts the
 * pending listener and then the control socket.
 */
package unnamed

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One FTP client's control connection: it greets the client, checks USER and PASS against [config]
 * (a blank password lets any password in; with anonymous access "anonymous" too), refuses STOR when
 * the config is read-only and answers SYST, PWD, CWD, CDUP, TYPE, NOOP and QUIT.
 * Files move over a passive data connection (PASV, then LIST, RETR or STOR), within the folder the
 * config serves as "/".
 */
class FtpSession(private val socket: Socket, private val config: FtpConfig) : AutoCloseable {
    /**
     * Canonical, so resolve's prefix test compares two canonical paths.
     */
    private val root = config.root.canonicalFile
    /**
     * Always starts with "/", uses "/" separators and is relative to root.
     */
    private var cwd = "/"
    /**
     * PASV sets it. The next transfer command or a refused STOR takes it and sets it to null.
     */
    private var passive: ServerSocket? = null

    /** Serves the connection until the client quits or it closes. */
    fun serve() {
        val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
        val writer = OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8)
        // Each reply ends in CRLF and is flushed at once, so the client has it before the next
        // read.
        fun reply(line: String) {
            writer.write(line + "\r\n")
            writer.flush()
        }
        reply("220 TaiXu FTP")
        var user: String? = null
        var loggedIn = false
        while (true) {
            // null means the client closed the stream, so the session ends with no reply.
            val line = reader.readLine() ?: return
            val command = line.substringBefore(' ').uppercase()
            // For "RETR my file.txt" the command is RETR and the argument is "my file.txt". A line
            // with no space gives an empty argument.
            val argument = line.substringAfter(' ', "")
            when {
                // A new USER always logs out until the next PASS.
                command == "USER" -> { user = argument; loggedIn = false; reply("331 Password required") }
                command == "PASS" -> {
                    // && binds tighter than ||. Login passes when the name matches and the
                    // password is blank or equal, or when anonymous access is on and the name is
                    // anonymous or ftp, whatever the password.
                    loggedIn = user == config.username && (config.password.isEmpty() || argument == config.password) ||
                        config.anonymous && (user == "anonymous" || user == "ftp")
                    reply(if (loggedIn) "230 Logged in" else "530 Login incorrect")
                }
                command == "QUIT" -> { reply("221 Bye"); return }
                command == "NOOP" -> reply("200 OK")
                // Only USER, PASS, QUIT and NOOP get past this line without a login.
                !loggedIn -> reply("530 Please login with USER and PASS")
                command == "SYST" -> reply("215 UNIX Type: L8")
                command == "PWD" -> reply("257 \"$cwd\"")
                command == "TYPE" -> reply("200 Type set to $argument")
                command == "CWD" || command == "CDUP" -> {
                    // At "/" CDUP resolves above the root, so resolve gives null and the reply is
                    // 550.
                    val target = resolve(if (command == "CDUP") ".." else argument)
                    if (target != null && target.isDirectory) {
                        // With root /data/rootfs, the target /data/rootfs/home gives "/home". The
                        // root itself gives "/".
                        cwd = "/" + target.relativeTo(root).invariantSeparatorsPath
                        reply("250 Directory changed to $cwd")
                    } else {
                        reply("550 No such directory")
                    }
                }
                command == "PASV" -> {
                    passive?.close()
                    val server = ServerSocket()
                    // Port 0 lets the system pick a free port.
                    server.bind(InetSocketAddress(socket.localAddress, 0), 1)
                    passive = server
                    val host = socket.localAddress.hostAddress.replace('.', ',')
                    // Port 50000 is sent as 195,80, since 50000 shr 8 is 195 and 50000 and 0xff is
                    // 80.
                    reply("227 Entering Passive Mode ($host,${server.localPort shr 8},${server.localPort and 0xff})")
                }
                // Placed before the transfer branch, so a read-only STOR drops the listener and
                // never opens a data connection.
                command == "STOR" && config.readOnly -> {
                    passive?.close()
                    passive = null
                    reply("550 Permission denied: read-only")
                }
                command == "LIST" || command == "RETR" || command == "STOR" -> {
                    val server = passive
                    // Taken here, so each PASV serves at most one transfer, even one that fails.
                    passive = null
                    // LIST skips option words: "-la docs" lists docs, and "-la" alone resolves ""
                    // to the working folder.
                    val target = resolve(if (command == "LIST") argument.split(' ').lastOrNull { !it.startsWith("-") }.orEmpty() else argument)
                    when {
                        server == null -> reply("425 Use PASV first")
                        target == null || (command == "RETR" && !target.isFile) || (command == "LIST" && !target.exists()) ||
                            (command == "STOR" && target.isDirectory) -> {
                            // Closed on refusal, so the data port is not left open.
                            server.close()
                            reply("550 No such file or directory")
                        }
                        else -> {
                            reply("150 Opening data connection")
                            // use closes the listener after its one accept. Closing the data
                            // socket marks the end of the data. STOR writes through outputStream,
                            // which creates or truncates the file.
                            server.use { it.accept() }.use { data ->
                                when (command) {
                                    "LIST" -> data.getOutputStream().write(listing(target).toByteArray(Charsets.UTF_8))
                                    "RETR" -> target.inputStream().use { it.copyTo(data.getOutputStream()) }
                                    else -> target.outputStream().use { data.getInputStream().copyTo(it) }
                                }
                            }
                            // Sent only if the copy finished. An IOException leaves serve and ends
                            // the session.
                            reply("226 Transfer complete")
                        }
                    }
                }
                else -> reply("502 Command not implemented")
            }
        }
    }

    /** [path] (absolute, or from the working folder) as a file under the root, or null when it would leave it. */
    private fun resolve(path: String): File? {
        val within = if (path.startsWith("/")) path else "$cwd/$path"
        val file = File(root, within.trimStart('/')).canonicalFile
        // "/home/../../etc" canonicalises to a path outside root and gives null. The separator
        // suffix stops a sibling such as /data/rootfs2 matching root /data/rootfs.
        return if (file == root || file.path.startsWith(root.path + File.separator)) file else null
    }

    /** The lines of `ls -l` for [target]: its entries when a folder, else itself. */
    private fun listing(target: File): String {
        // Locale.US keeps month names the same whatever the device locale.
        val dateFormat = SimpleDateFormat("MMM dd HH:mm", Locale.US)
        // An unreadable folder, where listFiles gives null, lists nothing.
        val files = if (target.isDirectory) target.listFiles().orEmpty().sortedBy { it.name } else listOf(target)
        return files.joinToString("") {
            // The mode is fixed by the entry's kind, and the configured username stands as both
            // owner and group.
            val mode = if (it.isDirectory) "drwxr-xr-x" else "-rw-r--r--"
            "$mode 1 ${config.username} ${config.username} ${it.length()} ${dateFormat.format(Date(it.lastModified()))} ${it.name}\r\n"
        }
    }

    override fun close() {
        passive?.close()
        socket.close()
    }
}

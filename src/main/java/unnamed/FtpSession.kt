package unnamed

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.Socket

/**
 * One FTP client's control connection: it greets the client, checks USER and PASS against [config]
 * and answers SYST, PWD, TYPE, NOOP and QUIT. File transfers (PASV, LIST, RETR, STOR) are the FTP
 * server area's and are refused with 502 until it comes.
 */
class FtpSession(private val socket: Socket, private val config: FtpConfig) : AutoCloseable {
    /** Serves the connection until the client quits or it closes. */
    fun serve() {
        val reader = BufferedReader(InputStreamReader(socket.getInputStream(), Charsets.UTF_8))
        val writer = OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8)
        fun reply(line: String) {
            writer.write(line + "\r\n")
            writer.flush()
        }
        reply("220 TaiXu FTP")
        var user: String? = null
        var loggedIn = false
        while (true) {
            val line = reader.readLine() ?: return
            val command = line.substringBefore(' ').uppercase()
            val argument = line.substringAfter(' ', "")
            when {
                command == "USER" -> { user = argument; loggedIn = false; reply("331 Password required") }
                command == "PASS" -> {
                    loggedIn = user == config.username && argument == config.password
                    reply(if (loggedIn) "230 Logged in" else "530 Login incorrect")
                }
                command == "QUIT" -> { reply("221 Bye"); return }
                command == "NOOP" -> reply("200 OK")
                !loggedIn -> reply("530 Please login with USER and PASS")
                command == "SYST" -> reply("215 UNIX Type: L8")
                command == "PWD" -> reply("257 \"/\"")
                command == "TYPE" -> reply("200 Type set to $argument")
                else -> reply("502 Command not implemented")
            }
        }
    }

    override fun close() {
        socket.close()
    }
}

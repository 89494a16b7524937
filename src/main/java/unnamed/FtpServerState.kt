package unnamed

import java.net.Inet4Address
import java.net.NetworkInterface

/** The FTP server as its settings page shows it: the [port] and [username] clients connect with, and whether it [running]. */
data class FtpServerState(
    @JvmField val port: Int,
    @JvmField val username: String,
    val running: Boolean,
    /** Whether the account has a password, whether clients log in without one, and whether they only read (the login rows). */
    @JvmField val passwordSet: Boolean = false,
    @JvmField val anonymousAccess: Boolean = false,
    @JvmField val readOnly: Boolean = false,
) {
    /** The server has no SSH password to fall back on. */
    @JvmField val usesSshPassword: Boolean = false

    /** The URL a computer on the same network opens. */
    fun lanUrl(): String = "ftp://$username@${lanAddress()}:$port"

    /** The URL the phone's other apps open. */
    fun localUrl(): String = "ftp://$username@127.0.0.1:$port"

    companion object {
        /** This device's IPv4 address on its network (the first interface that is up and not loopback), or 127.0.0.1. */
        @JvmStatic
        fun lanAddress(): String = runCatching {
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress
        }.getOrNull() ?: "127.0.0.1"
    }
}

/** The SSH server as its settings page shows it: the command a computer on the same network logs in with. */
data class SshConnectionState(val port: Int, val username: String) {
    fun command(): String = "ssh -p $port $username@${FtpServerState.lanAddress()}"
}

package unnamed

/**
 * The FTP server's settings: the [port] it listens on, the account a client logs in with (a blank
 * [password] lets any password in) and the folder it serves as "/".
 */
data class FtpConfig(val port: Int, val username: String, val password: String, val root: java.io.File)

package unnamed

/**
 * The FTP server's settings: the [port] it listens on, the account a client logs in with (a blank
 * [password] lets any password in), the folder it serves as "/", whether "anonymous" logs in with
 * any password ([anonymous]) and whether clients may only read ([readOnly]).
 */
data class FtpConfig(
    val port: Int, val username: String, val password: String, val root: java.io.File,
    val anonymous: Boolean = false, val readOnly: Boolean = false,
)

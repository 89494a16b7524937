package unnamed

/** The FTP server's settings: the [port] it listens on and the account a client logs in with. */
data class FtpConfig(val port: Int, val username: String, val password: String)

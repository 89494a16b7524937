package unnamed

/** The FTP server's settings as its page changes them: FtpSettingsViewModel is one. */
interface ActionOwner {
    fun savePort(port: Int)

    fun setAnonymousAccess(enabled: Boolean)

    fun setReadOnly(enabled: Boolean)
}

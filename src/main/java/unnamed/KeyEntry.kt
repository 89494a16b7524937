package unnamed

/**
 * A signing key of the workshop: its keystore file, alias, passwords and the certificate's details.
 * The workflow HUD's entries go by the same name (WorkflowHudLoop reads [id] and [running]).
 */
data class KeyEntry @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val fileName: String,
    @JvmField val alias: String,
    @JvmField val storePassword: String,
    @JvmField val keyPassword: String,
    @JvmField val validityYears: Int,
    @JvmField val organization: String,
    @JvmField val createdAtMillis: Long,
    @JvmField val running: Boolean = false,
) {
    /** TaskContinuation's name for [fileName]. */
    val keystoreFileName: String get() = fileName
}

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
) : AccountState(validityYears, storePassword, keyPassword, name) {
    // AccountScreens' names for a key's row: its name, its creation, its years and its keystore file
    @JvmField val title: String = name
    @JvmField val timestamp: Long = createdAtMillis
    @JvmField val count: Int = validityYears
    @JvmField val subtitle: String = fileName
    /** TaskContinuation's name for [fileName]. */
    val keystoreFileName: String get() = fileName
}

package unnamed

/**
 * A signing key of the workshop: its keystore file, alias, passwords and the certificate's details.
 * The workflow HUD's entries go by the same name (WorkflowHudLoop reads [id] and [running]):
 * [WorkflowHudInfo] is one.
 */
open class KeyEntry @JvmOverloads constructor(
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
) : AccountState(validityYears, storePassword, keyPassword, name), ProfileForm {
    // AccountScreens' names for a key's row: its name, its creation, its years and its keystore file
    @JvmField val title: String = name
    @JvmField val timestamp: Long = createdAtMillis
    @JvmField val count: Int = validityYears
    @JvmField val subtitle: String = fileName
    /** TaskContinuation's name for [fileName]. */
    val keystoreFileName: String get() = fileName

    fun copy(
        id: String = this.id,
        name: String = this.name,
        fileName: String = this.fileName,
        alias: String = this.alias,
        storePassword: String = this.storePassword,
        keyPassword: String = this.keyPassword,
        validityYears: Int = this.validityYears,
        organization: String = this.organization,
        createdAtMillis: Long = this.createdAtMillis,
        running: Boolean = this.running,
    ) = KeyEntry(id, name, fileName, alias, storePassword, keyPassword, validityYears, organization, createdAtMillis, running)

    private fun fields() = listOf(id, name, fileName, alias, storePassword, keyPassword, validityYears, organization, createdAtMillis, running)

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass && (other as KeyEntry).fields() == fields()

    override fun hashCode(): Int = fields().hashCode()

    override fun toString(): String =
        "KeyEntry(id=$id, name=$name, fileName=$fileName, alias=$alias, validityYears=$validityYears, organization=$organization, createdAtMillis=$createdAtMillis, running=$running)"
}

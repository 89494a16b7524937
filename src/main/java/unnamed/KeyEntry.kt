package unnamed

/** A signing key of the workshop: its keystore file, alias, passwords and the certificate's details. */
data class KeyEntry(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val fileName: String,
    @JvmField val alias: String,
    @JvmField val storePassword: String,
    @JvmField val keyPassword: String,
    @JvmField val validityYears: Int,
    @JvmField val organization: String,
    @JvmField val createdAtMillis: Long,
)

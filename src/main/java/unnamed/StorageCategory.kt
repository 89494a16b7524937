package unnamed

/**
 * One category of the storage page ([StorageUsage.categories]): [key] names it, [items] are the paths
 * it measures, [sizeBytes] their size; a [cleanable] one can be cleaned, [footer] says what that does.
 */
data class StorageCategory(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val sizeBytes: Long,
    @JvmField val items: List<String>,
    @JvmField val footer: String,
    @JvmField val cleanable: Boolean,
)

package unnamed

// The storage page's parts that WorkflowUiLambda's kinds 7 to 10 draw.

/** Something the storage page counts; [sizeBytes] is its size on disk. */
abstract class StorageItem {
    @JvmField
    var sizeBytes: Long = 0L
}

/** The storage page's view model under the name WorkflowUiLambda casts it to; BuildsViewModel is the one. */
interface StorageViewModel

/** A storage scan's figures for the page's stats card (StorageUsage holds them). */
interface StorageStats

/** A size in bytes as the storage page shows it: B, KB, MB or GB. */
fun formatSize(bytes: Long): String = when {
    bytes >= 1L shl 30 -> String.format("%.2f GB", bytes / 1073741824.0)
    bytes >= 1L shl 20 -> String.format("%.1f MB", bytes / 1048576.0)
    bytes >= 1L shl 10 -> String.format("%.1f KB", bytes / 1024.0)
    else -> "$bytes B"
}

/** The storage stats card: its content (the storage page) is not in the first commit. */
fun StorageStatsCard(stats: StorageStats, modifier: so4?, composer: gr2, changed: Int): Unit =
    throw UnsupportedOperationException("the storage page's stats card is not in the first commit")

/** The storage page's content: it is not in the first commit. */
fun StorageContent(onBack: xo2, viewModel: StorageViewModel, composer: gr2, changed: Int): Unit =
    throw UnsupportedOperationException("the storage page's content is not in the first commit")

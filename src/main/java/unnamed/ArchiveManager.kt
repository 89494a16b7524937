package unnamed

/** Built by ComponentProvider (case 163); its behaviour comes with the files that call it. */
class ArchiveManager(
    val archiveStore: ArchiveStore,
    val cleanableSource: CleanableSource,
)

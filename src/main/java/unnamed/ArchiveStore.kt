package unnamed

/** Built by ComponentProvider (case 164); its behaviour comes with the files that call it. */
class ArchiveStore

package unnamed

/** A file as it was at a checkpoint: its path and content, where null means it did not exist. */
interface FileChange {
    val path: String
    val backup: String?
}

package unnamed

/**
 * What a background process is run as.
 */
enum class ProcessKind {
    SERVICE,
}

// ProcessManager's name for the same kind.
typealias ProcessOptions = ProcessKind

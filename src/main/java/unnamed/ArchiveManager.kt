package unnamed

/**
 * The command-line agents' package installer ([backend]). ComponentProvider builds it (case 163)
 * from ArchiveStore and CleanableSource, as `wiring/held/ArchiveManager.kt` keeps: the two
 * constructors are joined when the wiring lands.
 */
class ArchiveManager(val backend: DependencyBackend)

package unnamed

/** Stand-in for androidx.activity's ManagedActivityResultLauncher under a renamed name (a launcher the screen remembers). */
interface ToolListState

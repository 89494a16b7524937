package unnamed

import androidx.lifecycle.LifecycleEventObserver

/** Stand-in for the window recomposer's lifecycle observer under a renamed name: it starts the recomposer's work on creation. */
interface HostObserver : LifecycleEventObserver

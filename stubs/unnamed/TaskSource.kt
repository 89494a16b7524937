package unnamed

/** Stand-in for the gesture detector's renamed drag scope (UI host) that drag callbacks receive (DelayedCall). */
interface TaskSource

package unnamed

/** Stand-in for Compose's VelocityTracker under a renamed name: a tracker per axis. */
interface PointerVelocity {
    val horizontal: Any
    val vertical: Any
}

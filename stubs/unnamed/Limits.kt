package unnamed

/** Stand-in for a Compose node's step direction under a renamed name (UI host): [sign] is 1 or -1. */
class Limits {
    @JvmField var sign = 1
}

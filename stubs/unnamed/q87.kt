package unnamed

/** Stand-in for Compose animation's SpringSpec under its obfuscated name: damping ratio [a], stiffness [b], visibility threshold [c]. */
class q87(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Any?)

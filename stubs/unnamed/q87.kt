package unnamed

/** Stand-in for Compose animation's SpringSpec under its obfuscated name: damping ratio [a], stiffness [b], visibility threshold [c]. */
class q87(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Any?) : bg2 {
    override fun equals(other: Any?) = other is q87 && other.a == a && other.b == b && other.c == c

    override fun hashCode() = (c.hashCode() * 31 + a.hashCode()) * 31 + b.hashCode()
}

/*
 * A yo4 element that creates a v15 node, and on each update rewrites that node with the same
 * delegate and packed sentinel. Equality and hashing rest on the identity of the delegate.
 */
package unnamed

internal class ComposeNodeElement(
    val delegate: ip2,
) : yo4<v15>() {

    override fun a(): v15 = v15().apply {
        h0 = delegate
        // Int.MIN_VALUE packed into both 32-bit halves.
        i0 = -9223372034707292160L
    }

    override fun b(node: v15) {
        node.h0 = delegate
        node.i0 = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ComposeNodeElement && delegate === other.delegate
    }

    override fun hashCode() = delegate.hashCode()
}

/*
 * Binds a CapabilityNode to one Motion: a() creates a node for it and b() rebinds an existing
 * node.
 */
package unnamed

internal class CapabilityNodeElement(
            val capability: Motion,
        ) : yo4<CapabilityNode>() {
            override fun a(): CapabilityNode {
                val capability = this.capability
                val node = CapabilityNode()
                node.capability = capability
                return node
            }

            override fun b(node: CapabilityNode) {
                // When the Motion differs, the old one's owner is set to null before the swap; an
                // equal Motion leaves the node's capability as is, and only the fc0.D call runs.
                if (node.capability != this.capability) {
                    node.capability.setOwner(null)
                    node.capability = this.capability
                }
                fc0.D(node)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Equality and hash use only the Motion, so two elements with equal Motions count
                // as the same.
                if (other !is CapabilityNodeElement) {
                    return false
                }
                return this.capability == other.capability
            }

            override fun hashCode(): Int {
                return this.capability.hashCode()
            }
        }

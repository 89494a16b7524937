/*
 * An element holding tab positions state, a selected index and a q87 spec. a() builds an nj7 with
 * these in h0, i0 and j0, and b() writes the same three onto an existing node. equals and hashCode
 * decide whether an existing node needs that update.
 */
package unnamed

class TabIndicatorElement(
    val tabPositionsState: u95,
    val selectedTabIndex: Int,
    val animationSpec: q87
) : yo4<ro4>() {
    override fun a(): ro4 {
        val node = nj7()
        node.h0 = tabPositionsState
        node.i0 = selectedTabIndex
        node.j0 = animationSpec
        return node
    }

    override fun b(node: ro4) {
        with(node as nj7) {
            this.h0 = tabPositionsState
            this.i0 = selectedTabIndex
            this.j0 = animationSpec
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TabIndicatorElement) {
                // The positions state is compared by identity and the spec by equals, so equal but
                // separate state objects make the elements differ.
                if (tabPositionsState !== other.tabPositionsState) {
                    return false
                }
                if (selectedTabIndex == other.selectedTabIndex && animationSpec == other.animationSpec) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the state's own hashCode. This stays consistent with the identity check,
        // since the same object always hashes the same.
        val result = tabPositionsState.hashCode() * 31
        // The content size flag is always false
        val combined = cu7.a(di5.a(selectedTabIndex, result, 31), 31, false)
        return animationSpec.hashCode() + combined
    }

    override fun toString(): String {
        // followContentSize is printed as a constant false, matching the false fed into hashCode.
        return "TabIndicatorModifier(tabPositionsState=" + tabPositionsState + ", selectedTabIndex=" + selectedTabIndex +
            ", followContentSize=false, animationSpec=" + animationSpec + ")"
    }
}

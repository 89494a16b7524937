package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import uihost.NodeModifier
import uihost.NodeParams

/**
 * Stand-in for Compose's Modifier.Node under its obfuscated name (UI host). An element makes one
 * for the node's view; where its effect is a View property it sets it in [apply], otherwise it is
 * attached without effect (the host runs no node lifecycle, layout or drawing of its own).
 */
abstract class ro4 : NodeModifier {
    private var scope: CoroutineScope? = null

    /** The node's coroutine scope, made on first use, on the main thread. */
    val coroutineScope: CoroutineScope
        get() = scope ?: CoroutineScope(Dispatchers.Main + SupervisorJob()).also { scope = it }

    // coroutineScope
    fun q1(): CoroutineScope = coroutineScope

    // shouldAutoInvalidate
    open fun r1(): Boolean = true

    // onAttach
    open fun u1() {
    }

    /** Modifier.Node.node: this node. */
    val node: ro4 get() = this

    /** Whether the node is attached: the host runs no node lifecycle, so no node is. */
    val attached: Boolean get() = false

    // isAttached, as LambdaDispatcher kind 0 reads it through node
    val isAttached: Boolean get() = attached

    // onReset
    open fun onReset() {
    }

    /** Whether the node's effect encloses the nodes after it (a background, a click area): padding after it is inner. */
    open val encloses: Boolean get() = false

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
    }
}

package uihost

import unnamed.d3
import unnamed.ez
import unnamed.gr2
import unnamed.mq1
import unnamed.oc5
import unnamed.so4
import unnamed.x91

/** Node updates (Compose's Updater and ComposeUiNode setters) on the host's views. */
object Nodes {
    /** Updater.set: applies [value] to the current node when it is new or the value changed. */
    @JvmStatic
    fun set(setter: ez, composer: gr2, value: Any?) {
        val applied = composer.appliedValues()
        if (applied.containsKey(setter) && applied[setter] == value) return
        applied[setter] = value
        setter.apply(composer, composer.currentNode(), value)
    }

    /** Updater.reconcile/init: runs [block] on the current node once, when it is new. */
    @JvmStatic
    fun init(composer: gr2, block: ez) {
        if (composer.S) block.apply(composer, composer.currentNode(), null)
    }

    /** The density (px per dp) the composer's locals give. */
    fun density(composer: gr2): Float = (composer.k(x91.h) as mq1).b()

    val setMeasurePolicy = ez { _, node, value -> (node as NodeView).policy = layoutPolicy(value) }
    val setLocals = ez { _, node, value ->
        val density = (value as oc5).values[x91.h] as? mq1
        if (node is NodeView && density != null) node.density = density.b()
    }
    val setKeyHash = ez { _, _, _ -> }
    val initNode = d3 { _, _, _ -> }
    val setModifier = ez { composer, node, value -> Modifiers.apply(node, value as so4?, density(composer)) }

    /** The host's policy for a measure policy: Compose foundation's BoxMeasurePolicy is a Box (stack) with its alignment. */
    fun layoutPolicy(value: Any?): LayoutPolicy =
        if (value is unnamed.BoxMeasurePolicy) LayoutPolicy(true, false, Spacing(0f, Spacing.START), value.alignment as Bias) else value as LayoutPolicy
}

/** A local bound to a value, as CompositionLocalProvider takes it. */
class ProvidedValue(val local: Any, val value: Any?)

/** A modifier node that sets up its view and layout data (see [unnamed.NodeFactory]). */
interface NodeModifier {
    fun apply(view: android.view.View, params: NodeParams, padding: IntArray, density: Float)
}

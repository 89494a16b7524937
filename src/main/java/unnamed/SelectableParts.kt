package unnamed

import androidx.compose.runtime.MutableState

// What SelectableElement (a text field's selection element) reads that the first commit does not hold.

/**
 * What the element selects (SelectableElement names it ColorFilterSpec, the name of an image's colour filter
 * elsewhere): the controller whose state it publishes and the clickable node it binds to.
 */
interface SelectionTarget {
    val controller: SelectionStatePublisher
    val clickableNode: Any?
}

/** The selection controller's published state. */
interface SelectionStatePublisher {
    val state: MutableState<Any?>
}

/** The element's options: [mode] 4 is the one the state's last flag tells. */
interface ElementOptions {
    val mode: Int
}

/** The state published on each update: the field's text state, its style, the two flags and whether the mode is 4. */
data class SelectableState(
    val textState: ImageRequest,
    val style: TextStyleSpec,
    val flag: Boolean,
    val inverse: Boolean,
    val modeFour: Boolean,
)

/** The element's node: what it selects, the text state and style, the flag and the options; [interactionSource] binds to the target's clickable node. */
class SelectableNode(
    var selected: SelectionTarget,
    val textState: ImageRequest,
    var shape: TextStyleSpec,
    var colors: Boolean,
    var enabled: ElementOptions,
) : ro4() {
    val interactionSource = NodeBinding()
}

/** The node's binding to a clickable node: its rebind is not in the first commit. */
class NodeBinding {
    fun rebind(node: Any?): Unit = notInFirstCommit("the selectable node's rebind")
}

/** The hash outline of the element's fields: [accumulated] with [value]'s hash added, times [multiplier]. */
fun combine(value: Any?, accumulated: Int, multiplier: Int): Int = (accumulated + value.hashCode()) * multiplier

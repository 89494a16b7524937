/*
 * Draws the content, then a full-size overlay tinted by interaction state; u1 and onReset both
 * start collectInteractions on the node's coroutineScope.
 */
package unnamed

import kotlinx.coroutines.launch

class RippleIndicationNode(
    val interactionSource: FlowProvider
) : ro4(), DrawModifier {

    var pressed = false
    var hovered = false
    var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        val canvasScope: DrawScope = canvasDrawScope
        // Pressed wins over hover and focus, at alpha 0.3 versus 0.1; with no flag set, no overlay
        // is drawn.
        when {
            pressed -> drawRect(Colors.withAlpha(0.3f, Colors.overlayColor), size = canvasScope.size)
            hovered || focused -> drawRect(Colors.withAlpha(0.1f, Colors.overlayColor), size = canvasScope.size)
        }
    }

    // onAttach
    override fun u1() {
        coroutineScope.launch {
            collectInteractions()
        }
    }

    override fun onReset() {
        coroutineScope.launch {
            collectInteractions()
        }
    }

}

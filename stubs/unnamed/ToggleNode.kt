package unnamed

import android.view.View
import uihost.ClickableElement
import uihost.NodeParams

/**
 * Stand-in for Compose foundation's ToggleableNode under a renamed name (UI host): a click on the
 * view runs [interactionAction] (which toggles) while [enabled]; [selected] is the view's selected state.
 */
class ToggleNode(
    private var onClick: EventBus2?,
    private var onLongClick: ResultFactory?,
    private var interactionData: Boolean,
    private var enabled: Boolean,
    private var indication: Any?,
    private var mode: ElementMode?,
    private var interactionAction: Callback,
) : ro4() {
    var selected = false

    fun update(
        onClick: EventBus2?,
        onLongClick: ResultFactory?,
        interactionData: Boolean,
        enabled: Boolean,
        indication: Any?,
        mode: ElementMode?,
        interactionAction: Callback,
    ) {
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.interactionData = interactionData
        this.enabled = enabled
        this.indication = indication
        this.mode = mode
        this.interactionAction = interactionAction
    }

    override val encloses: Boolean get() = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val action = interactionAction
        ClickableElement(enabled) { action.invoke() }.apply(view, params, padding, density)
        view.isSelected = selected
    }
}

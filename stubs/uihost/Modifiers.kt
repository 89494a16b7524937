package uihost

import android.graphics.drawable.GradientDrawable
import android.view.View
import unnamed.so4
import kotlin.math.roundToInt

/**
 * One modifier element: what it does to a node's view and layout data. [padding] is the view's
 * padding, or the node's margin while no background or click area has come yet in the chain.
 */
abstract class ModElement : so4 {
    abstract fun apply(view: View, params: NodeParams, padding: IntArray, density: Float)

    /** Whether the elements after this one lie inside it (padding after it is inner padding). */
    open val encloses: Boolean get() = false
}

/** A chain of modifier elements, outermost first. */
class ModifierChain(val elements: List<ModElement>) : so4 {
    override fun equals(other: Any?) = other is ModifierChain && other.elements == elements
    override fun hashCode() = elements.hashCode()
}

/** Fixed size in dp; a negative side is left free. */
data class SizeElement(val width: Float, val height: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (width >= 0f && params.fixedWidth < 0) params.fixedWidth = (width * density).roundToInt()
        if (height >= 0f && params.fixedHeight < 0) params.fixedHeight = (height * density).roundToInt()
    }
}

data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        padding[0] += (start * density).roundToInt()
        padding[1] += (top * density).roundToInt()
        padding[2] += (end * density).roundToInt()
        padding[3] += (bottom * density).roundToInt()
    }
}

/** Background colour (Compose colour long) with rounded corners in dp. */
data class BackgroundElement(val color: Long, val cornerDp: Float) : ModElement() {
    override val encloses get() = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val drawable = GradientDrawable()
        drawable.setColor(Colors.argb(color))
        drawable.cornerRadius = cornerDp * density
        view.background = drawable
    }
}

class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : ModElement() {
    override val encloses get() = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.isEnabled = enabled
        view.setOnClickListener { onClick() }
    }
}

data class WeightElement(val weight: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        params.weight = weight
    }
}

object Modifiers {
    fun elements(modifier: so4?): List<ModElement> = when (modifier) {
        is ModifierChain -> modifier.elements
        is ModElement -> listOf(modifier)
        else -> emptyList()
    }

    fun then(first: so4, second: so4): so4 {
        // The empty modifier has no elements, under whichever name it comes.
        if (elements(first).isEmpty()) return second
        if (elements(second).isEmpty()) return first
        return ModifierChain(elements(first) + elements(second))
    }

    /** Applies [modifier] to [view] afresh: layout data, padding, background, click. */
    fun apply(view: View, modifier: so4?, density: Float) {
        val params = NodeParams()
        val padding = IntArray(4)
        view.background = null
        view.setOnClickListener(null)
        view.isClickable = false
        val list = elements(modifier)
        // Padding before the first enclosing element is margin; a node with none has no margin.
        val inner = list.indexOfFirst { it.encloses }
        for ((i, e) in list.withIndex()) e.apply(view, params, if (i < inner) params.margin else padding, density)
        view.setPadding(padding[0], padding[1], padding[2], padding[3])
        view.layoutParams = params
    }
}

/** Rounded corners (dp) for the node's outline; the node's own content is clipped to them. */
data class ClipElement(val cornerDp: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        val radius = cornerDp * density
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
    }
}

/** A height range in dp; a negative bound is left free. */
data class HeightInElement(val min: Float, val max: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (min >= 0f) view.minimumHeight = (min * density).roundToInt()
        if (max >= 0f) params.maxHeight = (max * density).roundToInt()
    }
}

/** A width range in dp; a negative bound is left free. */
data class WidthInElement(val min: Float, val max: Float) : ModElement() {
    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        if (min >= 0f) view.minimumWidth = (min * density).roundToInt()
        if (max >= 0f) params.maxWidth = (max * density).roundToInt()
    }
}

/** drawBehind: [block] draws on the view's canvas under its content. */
class DrawBehindElement(val block: (Any?) -> Any?) : ModElement() {
    override val encloses get() = true

    override fun apply(view: View, params: NodeParams, padding: IntArray, density: Float) {
        view.background = object : android.graphics.drawable.Drawable() {
            override fun draw(canvas: android.graphics.Canvas) {
                block(canvas)
            }

            override fun setAlpha(alpha: Int) {}
            override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}
            @Deprecated("Deprecated in Java")
            override fun getOpacity() = android.graphics.PixelFormat.TRANSLUCENT
        }
    }
}

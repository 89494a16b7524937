package uihost

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Where a child sits in the free space: biases from -1 (start/top) to 1 (end/bottom). */
open class Bias(@JvmField val horizontal: Float, @JvmField val vertical: Float) : unnamed.Alignment

/** How a Row or Column spaces its children: a gap in dp, then the leftover space by [mode]. */
open class Spacing(@JvmField val gapDp: Float, @JvmField val mode: Int) {
    companion object {
        const val START = 0
        const val CENTER = 1
        const val END = 2
        const val BETWEEN = 3
        const val AROUND = 4
        const val EVENLY = 5
    }
}

/** A measure policy: Box ([stack]), Row or Column ([vertical] false or true). */
open class LayoutPolicy(
    @JvmField val stack: Boolean,
    @JvmField val vertical: Boolean,
    @JvmField val spacing: Spacing,
    @JvmField val align: Bias,
) : unnamed.ImageSlot, unnamed.IconSlot, unnamed.ColumnPolicy, unnamed.RowPolicy, unnamed.ColumnMeasurePolicy, unnamed.RowMeasurePolicy,
    unnamed.RowMeasure, unnamed.ColumnMeasure

/** Layout data that modifiers give a node: sizes in px, fill fractions, weight, own alignment. */
class NodeParams : ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT) {
    var fixedWidth = -1
    var fixedHeight = -1
    var fillWidth = 0f
    var fillHeight = 0f
    var weight = 0f
    var align: Bias? = null
    var maxHeight = -1

    /** Space outside the node (padding before its background or click area), px: start, top, end, bottom. */
    val margin = IntArray(4)
    var maxWidth = -1
}

/** A layout node: measures and places its children by its [LayoutPolicy], in px. */
open class NodeView(context: Context) : ViewGroup(context) {
    var policy = LayoutPolicy(true, false, Spacing(0f, Spacing.START), Bias(-1f, -1f))
        set(value) {
            field = value
            requestLayout()
        }
    var density = context.resources.displayMetrics.density

    private fun params(child: View) = child.layoutParams as? NodeParams ?: NodeParams()

    private fun spec(available: Int, bounded: Boolean, fixed: Int, fill: Float): Int = when {
        fixed >= 0 -> MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY)
        fill > 0f && bounded -> MeasureSpec.makeMeasureSpec((available * fill).roundToInt(), MeasureSpec.EXACTLY)
        bounded -> MeasureSpec.makeMeasureSpec(max(available, 0), MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
    }

    // The child's size with its margin.
    private fun outerWidth(child: View) = child.measuredWidth + params(child).margin.let { it[0] + it[2] }
    private fun outerHeight(child: View) = child.measuredHeight + params(child).margin.let { it[1] + it[3] }

    private fun measureChild(child: View, outerW: Int, wBounded: Boolean, outerH: Int, hBounded: Boolean) {
        val p = params(child)
        val width = outerW - p.margin[0] - p.margin[2]
        val height = outerH - p.margin[1] - p.margin[3]
        val capped = p.maxHeight >= 0 && (!hBounded || p.maxHeight < height)
        val cappedWidth = p.maxWidth >= 0 && (!wBounded || p.maxWidth < width)
        child.measure(if (cappedWidth) spec(p.maxWidth, true, p.fixedWidth, p.fillWidth) else spec(width, wBounded, p.fixedWidth, p.fillWidth),
            if (capped) spec(p.maxHeight, true, p.fixedHeight, p.fillHeight) else spec(height, hBounded, p.fixedHeight, p.fillHeight))
    }

    /** The axis a scroll modifier lets the content scroll along: 0 none, 1 vertical, 2 horizontal. */
    var scrollAxis = 0

    /** A lazy list's state: the item it asks to scroll to. */
    var listState: unnamed.j04? = null
    private var contentW = 0
    private var contentH = 0
    private var lastTouch = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (scrollAxis == 0) return measureContent(widthMeasureSpec, heightMeasureSpec)
        // The content is measured without a bound along the scroll axis.
        val free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measureContent(if (scrollAxis == 2) free else widthMeasureSpec, if (scrollAxis == 1) free else heightMeasureSpec)
        contentW = measuredWidth
        contentH = measuredHeight
        setMeasuredDimension(resolveSize(contentW, widthMeasureSpec), resolveSize(contentH, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (scrollAxis == 0) return layoutContent(l, t, r, b)
        layoutContent(0, 0, if (scrollAxis == 2) contentW else r - l, if (scrollAxis == 1) contentH else b - t)
        val state = listState
        if (state != null && state.target in 0 until childCount) {
            val child = getChildAt(state.target)
            scrollTo(if (scrollAxis == 2) child.left else 0, if (scrollAxis == 1) child.top else 0)
            state.target = -1
        }
        scrollBy(0, 0)
    }

    override fun scrollTo(x: Int, y: Int) {
        val maxX = if (scrollAxis == 2) max(contentW - width, 0) else 0
        val maxY = if (scrollAxis == 1) max(contentH - height, 0) else 0
        super.scrollTo(x.coerceIn(0, maxX), y.coerceIn(0, maxY))
    }

    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        if (scrollAxis == 0) return super.onTouchEvent(event)
        val position = if (scrollAxis == 1) event.y else event.x
        if (event.actionMasked == android.view.MotionEvent.ACTION_MOVE) {
            val delta = (lastTouch - position).roundToInt()
            if (scrollAxis == 1) scrollBy(0, delta) else scrollBy(delta, 0)
        }
        lastTouch = position
        return true
    }

    private fun measureContent(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val wBounded = wMode != MeasureSpec.UNSPECIFIED
        val hBounded = hMode != MeasureSpec.UNSPECIFIED
        val innerW = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val innerH = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        val children = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        val gap = (policy.spacing.gapDp * density).roundToInt()
        var contentW = 0
        var contentH = 0
        if (policy.stack) {
            for (c in children) {
                measureChild(c, innerW, wBounded, innerH, hBounded)
                contentW = max(contentW, outerWidth(c))
                contentH = max(contentH, outerHeight(c))
            }
        } else {
            val v = policy.vertical
            val mainAvail = if (v) innerH else innerW
            val mainBounded = if (v) hBounded else wBounded
            var used = gap * max(children.size - 1, 0)
            var cross = 0
            var totalWeight = 0f
            for (c in children) {
                val p = params(c)
                if (p.weight > 0f) {
                    totalWeight += p.weight
                    continue
                }
                if (v) measureChild(c, innerW, wBounded, mainAvail - used, hBounded) else measureChild(c, mainAvail - used, wBounded, innerH, hBounded)
                used += if (v) outerHeight(c) else outerWidth(c)
                cross = max(cross, if (v) outerWidth(c) else outerHeight(c))
            }
            if (totalWeight > 0f) {
                val free = if (mainBounded) max(mainAvail - used, 0) else 0
                for (c in children) {
                    val p = params(c)
                    if (p.weight <= 0f) continue
                    val size = (free * p.weight / totalWeight).roundToInt()
                    val m = p.margin
                    if (v) {
                        c.measure(spec(innerW - m[0] - m[2], wBounded, p.fixedWidth, p.fillWidth), MeasureSpec.makeMeasureSpec(max(size - m[1] - m[3], 0), MeasureSpec.EXACTLY))
                    } else {
                        c.measure(MeasureSpec.makeMeasureSpec(max(size - m[0] - m[2], 0), MeasureSpec.EXACTLY), spec(innerH - m[1] - m[3], hBounded, p.fixedHeight, p.fillHeight))
                    }
                    used += size
                    cross = max(cross, if (v) outerWidth(c) else outerHeight(c))
                }
            }
            if (v) {
                contentW = cross
                contentH = used
            } else {
                contentW = used
                contentH = cross
            }
        }
        setMeasuredDimension(
            resolve(contentW + paddingLeft + paddingRight, widthMeasureSpec, suggestedMinimumWidth),
            resolve(contentH + paddingTop + paddingBottom, heightMeasureSpec, suggestedMinimumHeight),
        )
    }

    private fun resolve(content: Int, spec: Int, minimum: Int): Int {
        val size = MeasureSpec.getSize(spec)
        return when (MeasureSpec.getMode(spec)) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> min(max(content, minimum), size)
            else -> max(content, minimum)
        }
    }

    private fun offset(free: Int, bias: Float) = (free * (1f + bias) / 2f).roundToInt()

    private fun layoutContent(l: Int, t: Int, r: Int, b: Int) {
        val innerW = r - l - paddingLeft - paddingRight
        val innerH = b - t - paddingTop - paddingBottom
        val children = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        // Places a child's outer box at (x, y).
        fun place(c: View, x: Int, y: Int) {
            val m = params(c).margin
            c.layout(x + m[0], y + m[1], x + m[0] + c.measuredWidth, y + m[1] + c.measuredHeight)
        }
        if (policy.stack) {
            for (c in children) {
                val a = params(c).align ?: policy.align
                place(c, paddingLeft + offset(innerW - outerWidth(c), a.horizontal), paddingTop + offset(innerH - outerHeight(c), a.vertical))
            }
            return
        }
        val v = policy.vertical
        val gap = (policy.spacing.gapDp * density).roundToInt()
        val mainSize = if (v) innerH else innerW
        val used = children.sumOf { if (v) outerHeight(it) else outerWidth(it) } + gap * max(children.size - 1, 0)
        val free = max(mainSize - used, 0)
        val n = children.size
        var pos: Float
        var extra = 0f
        when (policy.spacing.mode) {
            Spacing.CENTER -> pos = free / 2f
            Spacing.END -> pos = free.toFloat()
            Spacing.BETWEEN -> {
                pos = 0f
                extra = if (n > 1) free / (n - 1f) else 0f
            }
            Spacing.AROUND -> {
                extra = if (n > 0) free / n.toFloat() else 0f
                pos = extra / 2f
            }
            Spacing.EVENLY -> {
                extra = free / (n + 1f)
                pos = extra
            }
            else -> pos = 0f
        }
        for (c in children) {
            val a = params(c).align ?: policy.align
            if (v) {
                place(c, paddingLeft + offset(innerW - outerWidth(c), a.horizontal), paddingTop + pos.roundToInt())
                pos += outerHeight(c) + gap + extra
            } else {
                place(c, paddingLeft + pos.roundToInt(), paddingTop + offset(innerH - outerHeight(c), a.vertical))
                pos += outerWidth(c) + gap + extra
            }
        }
    }
}

/** A Row or Column policy typed as Compose's MeasurePolicy; the host lays such nodes out as Views, never through [measure]. */
class HostMeasurePolicy(stack: Boolean, vertical: Boolean, spacing: Spacing, align: Bias) : LayoutPolicy(stack, vertical, spacing, align), unnamed.MeasurePolicy {
    override fun measure(scope: unnamed.MeasureScope, measurables: List<Any?>, constraints: Long): unnamed.MeasureResult =
        throw UnsupportedOperationException("the host lays out Rows and Columns as Views")
}

/*
 * Builds the host's layouts and widgets as Android Views through the composer. A layout or leaf
 * opens a group, creates its node or reuses the existing one, sets its modifier and node values,
 * then runs its children or its update block before closing the group. Colours come from the
 * scheme local and sizes from the density local.
 */
package uihost

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import unnamed.aw3
import unnamed.b41
import unnamed.d41
import unnamed.gr2
import unnamed.mi3
import unnamed.mq1
import unnamed.po4
import unnamed.rf2
import unnamed.so4
import unnamed.x91
import unnamed.yg

/**
 * The host's layouts and widgets, under Compose's own names for code that calls them directly
 * (Box, Row, Column, Text, Button, ...); the obfuscated stand-ins hand on to these.
 */
object Ui {
    private val textFactory = mi3 { TextView(it) }
    private val progressFactory = mi3 { ProgressArc(it) }

    fun fillMaxSize(): so4 = rf2(1f, 1f)
    fun fillMaxWidth(): so4 = rf2(1f, 0f)
    fun padding(all: Float): so4 = PaddingElement(all, all, all, all)
    fun padding(horizontal: Float, vertical: Float): so4 = PaddingElement(horizontal, vertical, horizontal, vertical)
    fun background(color: Long, cornerDp: Float = 0f): so4 = BackgroundElement(color, cornerDp)
    fun weight(weight: Float): so4 = WeightElement(weight)
    fun clickable(enabled: Boolean = true, onClick: () -> Unit): so4 = ClickableElement(enabled, onClick)

    val center = Bias(0f, 0f)
    val topStart = Bias(-1f, -1f)
    val centerHorizontally = Bias(0f, -1f)
    val centerVertically = Bias(-1f, 0f)

    fun colors(c: gr2): b41 = c.k(d41.a) as b41

    fun density(c: gr2): mq1 = c.k(x91.h) as mq1

    /** A layout node with [policy] and [modifier]; [content] composes its children. */
    fun layout(c: gr2, policy: LayoutPolicy, modifier: so4, content: () -> Unit) {
        c.h0()
        if (c.S) c.l(aw3.L0) else c.q0()
        Nodes.set(yg.p0, c, policy)
        Nodes.set(yg.o0, c, c.m())
        Nodes.set(yg.n0, c, modifier)
        content()
        c.r(true)
    }

    fun box(c: gr2, modifier: so4 = po4.e, align: Bias = topStart, content: () -> Unit) =
        layout(c, LayoutPolicy(true, false, Spacing(0f, Spacing.START), align), modifier, content)

    fun column(c: gr2, modifier: so4 = po4.e, spacing: Spacing = Spacing(0f, Spacing.START), align: Bias = topStart, content: () -> Unit) =
        layout(c, LayoutPolicy(false, true, spacing, align), modifier, content)

    fun row(c: gr2, modifier: so4 = po4.e, spacing: Spacing = Spacing(0f, Spacing.START), align: Bias = topStart, content: () -> Unit) =
        layout(c, LayoutPolicy(false, false, spacing, align), modifier, content)

    /** A leaf node made by [factory]; [update] sets it up on every composition. */
    fun <V : View> leaf(c: gr2, factory: mi3, modifier: so4, update: (V) -> Unit) {
        c.h0()
        if (c.S) c.l(factory) else c.q0()
        Nodes.set(yg.n0, c, modifier)
        @Suppress("UNCHECKED_CAST")
        update(c.currentNode() as V)
        c.r(true)
    }

    /** Text; [color] UNSPECIFIED takes LocalContentColor, then onSurface. */
    fun text(
        c: gr2, text: String, modifier: so4 = po4.e, color: Long = Colors.UNSPECIFIED, sizeSp: Float = 16f, bold: Boolean = false,
        monospace: Boolean = false, letterSpacingSp: Float = 0f, center: Boolean = false, maxLines: Int = Int.MAX_VALUE,
    ) {
        var resolved = color
        if (resolved == Colors.UNSPECIFIED) resolved = c.k(Locals.contentColor) as Long
        if (resolved == Colors.UNSPECIFIED) resolved = colors(c).q
        val density = density(c)
        leaf<TextView>(c, textFactory, modifier) {
            it.text = text
            it.setTextColor(Colors.argb(resolved))
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSp * density.b() * density.o0())
            it.typeface = Typeface.create(if (monospace) Typeface.MONOSPACE else Typeface.DEFAULT, if (bold) Typeface.BOLD else Typeface.NORMAL)
            it.letterSpacing = if (sizeSp > 0f) letterSpacingSp / sizeSp else 0f
            it.gravity = if (center) android.view.Gravity.CENTER_HORIZONTAL else android.view.Gravity.START
            it.maxLines = maxLines
        }
    }

    /** A filled button (or a text button when [filled] is false) around [content]. */
    fun button(c: gr2, onClick: () -> Unit, modifier: so4 = po4.e, enabled: Boolean = true, filled: Boolean = true, content: () -> Unit) {
        val scheme = colors(c)
        val container = when {
            !filled -> 0L
            enabled -> scheme.a
            else -> Colors.copy(0.12f, scheme.q)
        }
        val contentColor = when {
            !enabled -> Colors.copy(0.38f, scheme.q)
            filled -> scheme.b
            else -> scheme.a
        }
        val chain = modifier
            .F(BackgroundElement(container, 20f))
            .F(PaddingElement(if (filled) 24f else 12f, 10f, if (filled) 24f else 12f, 10f))
            .F(ClickableElement(enabled, onClick))
        layout(c, LayoutPolicy(false, false, Spacing(8f, Spacing.CENTER), center), chain) {
            c.provide(Locals.contentColor, contentColor) { content() }
        }
    }

    /** An indeterminate circular progress indicator, 40dp unless [modifier] sizes it. */
    fun circularProgress(c: gr2, modifier: so4?, color: Long, strokeWidthDp: Float = 4f) {
        // The caller's size comes first, so it wins over the default.
        val density = density(c).b()
        leaf<ProgressArc>(c, progressFactory, (modifier ?: po4.e).F(SizeElement(40f, 40f))) {
            it.color = Colors.argb(color)
            it.strokeWidth = strokeWidthDp * density
            it.sweep = 270f
        }
    }

    /** A determinate circular progress indicator: [progress] (0..1) of the ring is drawn. */
    fun circularProgress(c: gr2, modifier: so4?, color: Long, strokeWidthDp: Float, progress: Float) {
        val density = density(c).b()
        leaf<ProgressArc>(c, progressFactory, (modifier ?: po4.e).F(SizeElement(40f, 40f))) {
            it.color = Colors.argb(color)
            it.strokeWidth = strokeWidthDp * density
            it.sweep = progress.coerceIn(0f, 1f) * 360f
        }
    }

    /**
     * An alert dialog drawn above the content: a scrim that dismisses, then a card with title,
     * text and the buttons at its end.
     */
    fun alertDialog(c: gr2, onDismiss: () -> Unit, confirm: (() -> Unit)?, dismiss: (() -> Unit)?, title: (() -> Unit)?, text: (() -> Unit)?) {
        val scheme = colors(c)
        // Material's AlertDialog opens a separate dialog window. This one composes its scrim and
        // card into the host's overlay view, above the content in the same window. Tapping the
        // scrim calls onDismiss.
        c.inOverlay {
            box(c, fillMaxSize().F(background(Colors.of(0x66000000L))).F(clickable(true, onDismiss)), center) {
                column(c, padding(24f).F(background(scheme.p, 28f)).F(padding(24f)).F(clickable(true) {}), Spacing(16f, Spacing.START)) {
                    c.e0(1)
                    if (title != null) {
                        c.provide(Locals.contentColor, scheme.q) { title() }
                    }
                    c.r(false)
                    c.e0(2)
                    if (text != null) {
                        c.provide(Locals.contentColor, scheme.s) { text() }
                    }
                    c.r(false)
                    row(c, fillMaxWidth(), Spacing(8f, Spacing.END), centerVertically) {
                        c.e0(3)
                        if (dismiss != null) {
                            dismiss()
                        }
                        c.r(false)
                        if (confirm != null) {
                            c.e0(4)
                            confirm()
                            c.r(false)
                        }
                    }
                }
            }
        }
    }
    /** A Surface: [content] on a [color] background with rounded corners and an optional border. */
    fun surface(c: gr2, modifier: so4, cornerDp: Float, color: Long, border: unnamed.BorderStrokeSpec?, content: () -> Unit) {
        var chain = modifier.F(BackgroundElement(color, cornerDp))
        if (border != null) chain = chain.F(BorderElement(border.widthDp, border.color, cornerDp))
        box(c, chain) {
            c.provide(Locals.contentColor, colors(c).q) { content() }
        }
    }

    // The node setters, alignments and theme values under the names Kotlin callers use (ComposeUiNode's, Alignment's, MaterialTheme's)
    val setMeasurePolicy get() = yg.p0
    val setLocalMap get() = yg.o0
    val setKeyHash get() = yg.q0
    val applyKeyHash get() = yg.r0
    val setModifier get() = yg.n0
    val alignStart get() = yg.g0
    val alignTop get() = yg.d0

    fun palette(c: gr2): b41 = colors(c)

    fun typeScale(c: gr2): unnamed.d78 = c.k(unnamed.f78.a) as unnamed.d78
}

/** An indeterminate circular progress indicator, drawn as a still three-quarter arc. */
class ProgressArc(context: android.content.Context) : View(context) {
    var color = 0
        set(value) {
            field = value
            invalidate()
        }
    var strokeWidth = 4f
    var sweep = 270f
        set(value) {
            field = value
            invalidate()
        }
    private val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)

    /**
     * Nothing here schedules another frame, so the indeterminate ring stays a still 270° arc.
     * Material's CircularProgressIndicator spins instead.
     */
    override fun onDraw(canvas: android.graphics.Canvas) {
        paint.style = android.graphics.Paint.Style.STROKE
        paint.strokeCap = android.graphics.Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.color = color
        val inset = strokeWidth / 2f
        canvas.drawArc(inset, inset, width - inset, height - inset, -90f, sweep, false, paint)
    }
}

package uihost

import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.Switch
import unnamed.gr2
import unnamed.mi3
import unnamed.po4
import unnamed.so4

/** A text's look: size in sp, weight (400 normal, 700 bold), monospace, line limit. */
data class TextLook(val sizeSp: Float = 14f, val weight: Int = 400, val monospace: Boolean = false, val maxLines: Int = Int.MAX_VALUE) {
    companion object {
        /** The look of a text style ([fu7]), with [maxLines]. */
        fun of(style: unnamed.TextStyleSpec, maxLines: Int = Int.MAX_VALUE): TextLook {
            val s = style as unnamed.fu7
            return TextLook(TextUnits.value(s.fontSize) ?: 14f, s.fontWeight?.weight ?: 400, s.fontFamily?.monospace == true, maxLines)
        }
    }
}

/** Content that is one line of text; a text field takes its [text] as its label. */
class TextContent(val text: String) : Function2<Any?, Any?, Any?>, unnamed.np2 {
    /** The text content lambda as NewProjectContent builds it (kind 1: a field's supporting text). */
    constructor(text: String, @Suppress("UNUSED_PARAMETER") kind: Int) : this(text)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, text)
        return Unit
    }

    // the same text as a scoped content (a button's RowScope content)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

/** The host's controls beyond [Ui]: styled text, text fields, switches, a linear progress bar, dividers, a dialog card. */
object Controls {
    private val switchFactory = mi3 { Switch(it) }
    private val barFactory = mi3 { ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal) }
    private val plainFactory = mi3 { View(it) }

    /** Text in [look]; [color] UNSPECIFIED takes LocalContentColor, then onSurface. */
    fun text(c: gr2, text: String, modifier: so4?, color: Long, look: TextLook) =
        Ui.text(c, text, modifier ?: po4.e, color, look.sizeSp, look.weight >= 600, look.monospace, maxLines = look.maxLines)

    /** A text field with [label] above it; each edit goes to [onValueChange], the text shown follows [value]. */
    fun textField(c: gr2, value: String, onValueChange: (String) -> Unit, modifier: so4?, label: String?, singleLine: Boolean) {
        val scheme = Ui.colors(c)
        Ui.column(c, modifier ?: po4.e, Spacing(4f, Spacing.START)) {
            c.e0(1)
            if (label != null) {
                text(c, label, null, scheme.s, TextLook(12f))
            }
            c.r(false)
            Fields.textField(c, value, onValueChange, Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.06f, scheme.q), 6f)).F(Ui.padding(10f, 8f)),
                singleLine, 0, null, scheme.q, 15f)
        }
    }

    /** A switch; a tap goes to [onCheckedChange] and the state shown follows [checked]. */
    fun switch(c: gr2, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: so4?, enabled: Boolean = true) {
        Ui.leaf<Switch>(c, switchFactory, modifier ?: po4.e) {
            it.setOnCheckedChangeListener(null)
            it.isChecked = checked
            it.isEnabled = enabled && onCheckedChange != null
            // The modifier left the view unclickable; a finger's tap toggles it.
            it.isClickable = true
            it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, now: Boolean) {
                    // The state shown is the caller's: the tap only reports.
                    button.setOnCheckedChangeListener(null)
                    button.isChecked = !now
                    button.setOnCheckedChangeListener(this)
                    onCheckedChange?.invoke(now)
                }
            })
        }
    }

    /** A linear progress bar at [progress] (0..1), or moving when null. */
    fun linearProgress(c: gr2, progress: Float?, modifier: so4?) {
        Ui.leaf<ProgressBar>(c, barFactory, (modifier ?: po4.e).F(Ui.fillMaxWidth())) {
            it.isIndeterminate = progress == null
            it.max = 1000
            if (progress != null) it.progress = (progress.coerceIn(0f, 1f) * 1000).toInt()
        }
    }

    /** A horizontal line [thicknessDp] thick in [color]. */
    fun divider(c: gr2, modifier: so4?, thicknessDp: Float, color: Long) {
        Ui.leaf<View>(c, plainFactory, (modifier ?: po4.e).F(Ui.fillMaxWidth()).F(SizeElement(-1f, thicknessDp)).F(Ui.background(color))) {}
    }

    /** A dialog card above the content: [title], then [content]; a tap beside it dismisses. */
    fun dialog(c: gr2, title: String?, onDismiss: () -> Unit, content: () -> Unit) {
        val scheme = Ui.colors(c)
        c.inOverlay {
            Ui.box(c, Ui.fillMaxSize().F(Ui.background(Colors.of(0x66000000L))).F(Ui.clickable(true, onDismiss)), Ui.center) {
                Ui.column(c, Ui.padding(20f).F(Ui.fillMaxWidth()).F(Ui.background(scheme.p, 24f)).F(Ui.padding(20f)).F(Ui.clickable(true) {}), Spacing(12f, Spacing.START)) {
                    c.e0(1)
                    if (title != null) {
                        text(c, title, null, scheme.q, TextLook(20f, 600))
                    }
                    c.r(false)
                    c.provide(Locals.contentColor, scheme.q) { content() }
                }
            }
        }
    }

    /** [switch] under a name Java can call. */
    fun toggle(c: gr2, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: so4?, enabled: Boolean) =
        switch(c, checked, onCheckedChange, modifier, enabled)

    private val sliderFactory = mi3 { android.widget.SeekBar(it) }

    /**
     * A slider over [min]..[max] with [steps] positions between the ends; a move goes to [onValueChange]
     * and the end of a drag to [onFinished]; the position shown follows [value].
     */
    fun slider(c: gr2, value: Float, min: Float, max: Float, steps: Int, onValueChange: (Float) -> Unit, onFinished: () -> Unit, modifier: so4?) {
        val positions = if (steps > 0) steps + 1 else 1000
        Ui.leaf<android.widget.SeekBar>(c, sliderFactory, (modifier ?: po4.e).F(Ui.fillMaxWidth())) {
            it.setOnSeekBarChangeListener(null)
            it.max = positions
            it.progress = (((value - min) / (max - min)).coerceIn(0f, 1f) * positions + 0.5f).toInt()
            it.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) onValueChange(min + (max - min) * progress / positions)
                }

                override fun onStartTrackingTouch(bar: android.widget.SeekBar) {}

                override fun onStopTrackingTouch(bar: android.widget.SeekBar) = onFinished()
            })
        }
    }
}

package uihost

import android.widget.CheckBox
import android.widget.CompoundButton
import unnamed.gr2
import unnamed.mi3
import unnamed.po4
import unnamed.r75
import unnamed.sa5
import unnamed.so4
import unnamed.ue8

/** The host's Material3 containers and inputs beyond [Ui] and [Controls]: Scaffold, Card, OutlinedTextField, Checkbox, DropdownMenu. */
object Material {
    private val checkboxFactory = mi3 { CheckBox(it) }

    private fun slot(c: gr2, key: Int, content: Function2<Any?, Any?, Any?>?) {
        if (content == null) return
        c.e0(key)
        content.invoke(c, 0)
        c.r(false)
    }

    /**
     * Scaffold: the top bar, the content below it (given no padding: the bars are laid out beside it), the bottom bar, the
     * button at the bottom end, the snackbar host at the bottom over the content.
     */
    fun scaffold(
        c: gr2, modifier: so4?, topBar: Function2<Any?, Any?, Any?>?, bottomBar: Function2<Any?, Any?, Any?>?,
        fab: Function2<Any?, Any?, Any?>?, container: Long, content: Function3<Any?, Any?, Any?, Any?>,
        snackbarHost: Function2<Any?, Any?, Any?>? = null,
    ) {
        val background = if (container == 0L) Ui.colors(c).n else container
        Ui.box(c, (modifier ?: po4.e).F(Ui.fillMaxSize()).F(Ui.background(background))) {
            Ui.column(c, Ui.fillMaxSize()) {
                slot(c, 1, topBar)
                Ui.box(c, Ui.fillMaxWidth().F(Ui.weight(1f))) {
                    c.provide(Locals.contentColor, Ui.colors(c).q) { content.invoke(r75(0f, 0f, 0f, 0f), c, 0) }
                }
                slot(c, 2, bottomBar)
            }
            if (fab != null) {
                c.e0(3)
                Ui.box(c, Ui.fillMaxSize().F(Ui.padding(16f)), Bias(1f, 1f)) { fab.invoke(c, 0) }
                c.r(false)
            }
            if (snackbarHost != null) {
                c.e0(4)
                Ui.box(c, Ui.fillMaxSize().F(Ui.padding(12f)), Bias(0f, 1f)) { snackbarHost.invoke(c, 0) }
                c.r(false)
            }
        }
    }

    /** A card: [content] in a column on [container] with a [border] colour line, clickable when [onClick] is set. */
    fun card(c: gr2, modifier: so4?, container: Long, border: Long, onClick: (() -> Unit)?, padding: r75?, content: () -> Unit) {
        var chain = (modifier ?: po4.e).F(Ui.background(container, 12f))
        if (border != 0L) chain = chain.F(BorderElement(1f, border, 12f))
        if (onClick != null) chain = chain.F(Ui.clickable(true, onClick))
        val p = padding ?: r75(16f, 16f, 16f, 16f)
        Ui.column(c, chain.F(PaddingElement(p.start, p.top, p.end, p.bottom))) {
            c.provide(Locals.contentColor, Ui.colors(c).q) { content() }
        }
    }

    /**
     * OutlinedTextField: [label] above, the field (a [placeholder] while empty, [trailing] beside it) and
     * [supporting] below; [isError] draws the frame in the error colour, [readOnly] ignores edits.
     */
    fun outlinedTextField(
        c: gr2, value: String, onValueChange: (String) -> Unit, modifier: so4?, enabled: Boolean, readOnly: Boolean,
        label: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?, trailing: Function2<Any?, Any?, Any?>?,
        supporting: Function2<Any?, Any?, Any?>?, isError: Boolean, transformation: ue8?, singleLine: Boolean, minLines: Int,
    ) {
        val scheme = Ui.colors(c)
        val frame = if (isError) scheme.w else Colors.copy(0.38f, scheme.q)
        Ui.column(c, modifier ?: po4.e, Spacing(4f, Spacing.START)) {
            c.e0(1)
            if (label != null) {
                c.provide(Locals.contentColor, if (isError) scheme.w else scheme.s) { label.invoke(c, 0) }
            }
            c.r(false)
            Ui.row(c, Ui.fillMaxWidth().F(BorderElement(1f, frame, 4f)).F(Ui.padding(12f, 10f)), Spacing(8f, Spacing.START), Ui.centerVertically) {
                Ui.box(c, Ui.weight(1f)) {
                    Fields.textField(c, value, { if (enabled && !readOnly) onValueChange(it) }, Ui.fillMaxWidth(), singleLine, 0, null,
                        if (enabled) scheme.q else Colors.copy(0.38f, scheme.q), 15f)
                    c.e0(5)
                    val edit = c.currentNode().let { (it as? android.view.ViewGroup)?.getChildAt(0) as? android.widget.EditText }
                    if (edit != null) {
                        if (transformation is sa5) edit.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                        if (minLines > 1) edit.minLines = minLines
                        edit.isFocusable = enabled && !readOnly
                    }
                    c.r(false)
                    if (value.isEmpty() && placeholder != null) {
                        c.e0(2)
                        c.provide(Locals.contentColor, Colors.copy(0.6f, scheme.s)) { placeholder.invoke(c, 0) }
                        c.r(false)
                    }
                }
                slot(c, 3, trailing)
            }
            if (supporting != null) {
                c.e0(4)
                c.provide(Locals.contentColor, if (isError) scheme.w else scheme.s) { supporting.invoke(c, 0) }
                c.r(false)
            }
        }
    }

    /** A checkbox; a tap goes to [onCheckedChange] and the state shown follows [checked]. */
    fun checkbox(c: gr2, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: so4?, enabled: Boolean) {
        Ui.leaf<CheckBox>(c, checkboxFactory, modifier ?: po4.e) {
            it.setOnCheckedChangeListener(null)
            it.isChecked = checked
            it.isEnabled = enabled && onCheckedChange != null
            // The modifier left the view unclickable; a finger's tap toggles it.
            it.isClickable = true
            it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, now: Boolean) {
                    button.setOnCheckedChangeListener(null)
                    button.isChecked = !now
                    button.setOnCheckedChangeListener(this)
                    onCheckedChange?.invoke(now)
                }
            })
        }
    }

    /** DropdownMenu: while [expanded], its items in a card drawn in place below what comes before it. */
    fun dropdownMenu(c: gr2, expanded: Boolean, onDismiss: () -> Unit, modifier: so4?, content: Function3<Any?, Any?, Any?, Any?>) {
        if (!expanded) return
        val scheme = Ui.colors(c)
        c.e0(1)
        Ui.column(c, (modifier ?: po4.e).F(Ui.fillMaxWidth()).F(Ui.background(scheme.p, 8f)).F(BorderElement(1f, Colors.copy(0.2f, scheme.q), 8f))
            .F(Ui.padding(0f, 8f))) {
            content.invoke(null, c, 0)
        }
        c.r(false)
    }

    /** DropdownMenuItem: its text, padded; a tap goes to [onClick]. */
    fun dropdownItem(c: gr2, text: Function2<Any?, Any?, Any?>, onClick: () -> Unit, modifier: so4?) {
        Ui.box(c, (modifier ?: po4.e).F(Ui.fillMaxWidth()).F(Ui.clickable(true, onClick)).F(Ui.padding(16f, 12f))) {
            text.invoke(c, 0)
        }
    }

    private val radioFactory = mi3 { android.widget.RadioButton(it) }

    /** RadioButton: shows [selected]; a tap goes to [onClick], the state shown stays the caller's. */
    fun radioButton(c: gr2, selected: Boolean, onClick: (() -> Unit)?, modifier: so4?, enabled: Boolean) {
        Ui.leaf<android.widget.RadioButton>(c, radioFactory, modifier ?: po4.e) {
            it.isChecked = selected
            it.isEnabled = enabled && onClick != null
            it.setOnClickListener { view ->
                (view as android.widget.RadioButton).isChecked = selected
                onClick?.invoke()
            }
        }
    }

    /** OutlinedButton: [content] in [contentColor] on [container], inside an outline with [cornerDp] corners. */
    fun outlinedButton(c: gr2, onClick: () -> Unit, modifier: so4?, enabled: Boolean, cornerDp: Float, container: Long, contentColor: Long, content: () -> Unit) {
        val scheme = Ui.colors(c)
        val shown = if (enabled) contentColor else Colors.copy(0.38f, scheme.q)
        val chain = (modifier ?: po4.e)
            .F(BackgroundElement(container, cornerDp))
            .F(BorderElement(1f, Colors.copy(if (enabled) 1f else 0.12f, scheme.B), cornerDp))
            .F(PaddingElement(16f, 10f, 16f, 10f))
            .F(ClickableElement(enabled, onClick))
        Ui.layout(c, LayoutPolicy(false, false, Spacing(8f, Spacing.CENTER), Ui.center), chain) {
            c.provide(Locals.contentColor, shown) { content() }
        }
    }
}

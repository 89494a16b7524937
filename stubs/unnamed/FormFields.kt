package unnamed

import uihost.Colors
import uihost.Fields
import uihost.HostState
import uihost.Locals
import uihost.Spacing
import uihost.Ui

/** Stand-in for Material3's OutlinedTextField and the runtime's mutableStateOf under a renamed holder (UI host). */
object FormFields {
    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
    // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
    // maxLines, minLines, interactionSource, shape): the label above the field and the supporting text below it, both
    // in the error colour when isError; the host's field takes no placeholder, icons or keyboard options.
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: gr2, changed: Int, changed1: Int, defaults: Int,
    ) {
        val scheme = Ui.colors(composer)
        val note = if (isError) scheme.w else scheme.s
        Ui.column(composer, (modifier ?: po4.e) as so4, Spacing(4f, Spacing.START)) {
            slot(composer, 1, label, note)
            val field = Ui.fillMaxWidth().F(Ui.background(Colors.copy(0.06f, scheme.q), 6f)).F(Ui.padding(10f, 8f))
            Fields.textField(composer, value, { onValueChange.invoke(it) }, field, singleLine, 0, null, scheme.q, 15f)
            slot(composer, 2, supportingText, note)
        }
    }

    private fun slot(c: gr2, key: Int, content: Any?, color: Long) {
        if (content == null) return
        c.e0(key)
        @Suppress("UNCHECKED_CAST")
        c.provide(Locals.contentColor, color) { (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }
        c.r(false)
    }

    // mutableStateOf(value)
    @JvmStatic
    fun mutableStateOf(value: Any?): cs4<Any?> = HostState(value)
}

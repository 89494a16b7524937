package unnamed

import uihost.Controls
import uihost.TextContent
import uihost.TextUnits

/** Stand-in for Compose text members under a renamed name (UI host): TextUnit.sp and OutlinedTextField. */
object TextFields {
    // n.sp
    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value.toFloat())

    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
    // leadingIcon, trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
    // singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, mask); the supporting text shows below the field
    @JvmStatic
    fun outlinedField(value: String, onValueChange: Function1<Any?, Any?>, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) {
        Controls.textField(composer, value, { onValueChange.invoke(it) }, modifier as so4?, (label as? TextContent)?.text, singleLine)
        composer.e0(SUPPORTING_KEY)
        @Suppress("UNCHECKED_CAST")
        if (supportingText != null) (supportingText as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        composer.r(false)
    }

    private const val SUPPORTING_KEY = -1120

    // OutlinedTextField as above, with the change handed to a one-argument function under the panel's name
    @JvmStatic
    fun outlined(value: String, onValueChange: ip2, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) =
        outlinedField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
            visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, mask)
}

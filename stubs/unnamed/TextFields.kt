package unnamed

import uihost.Controls
import uihost.TextContent

/** Stand-in for Compose text members under a renamed name (UI host): TextUnit.sp and OutlinedTextField. */
object TextFields {
    private const val SP = 1L shl 32

    // n.sp: the TextUnit long (type Sp in the high 32 bits, the value's float bits in the low)
    @JvmStatic
    fun sp(value: Int): Long = SP or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL)

    /** The sp value of a TextUnit long, or null when it is not in sp. */
    fun spValue(unit: Long): Float? = if (unit and (0xffL shl 32) == SP) java.lang.Float.intBitsToFloat(unit.toInt()) else null

    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
    // leadingIcon, trailingIcon, prefix, isError, visualTransformation, keyboardOptions, keyboardActions,
    // singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, mask)
    @JvmStatic
    fun outlinedField(value: String, onValueChange: Function1<Any?, Any?>, modifier: UiModifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: UiComposer, changed: Int, changed1: Int, mask: Int) {
        Controls.textField(composer, value, { onValueChange.invoke(it) }, modifier, (label as? TextContent)?.text, singleLine)
    }
}

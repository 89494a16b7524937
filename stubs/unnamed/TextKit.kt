package unnamed

import uihost.Material
import uihost.TextUnits

/** Stand-in for Compose text members under a renamed name (UI host): TextUnit.sp and OutlinedTextField. */
object TextKit {
    // n.sp
    @JvmStatic
    fun sp(value: Int): Long = TextUnits.sp(value.toFloat())

    // n.sp for a Double
    @JvmStatic
    fun spDecimal(value: Double): Long = TextUnits.sp(value.toFloat())

    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
    // leadingIcon, trailingIcon, prefix, isError, visualTransformation, keyboardOptions, keyboardActions,
    // singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, mask):
    // bit 3 of mask leaves it enabled, bit 4 not read-only
    @JvmStatic
    fun outlinedTextField(value: String, onValueChange: ip2, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: gr2, changed: Int, changed1: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        Material.outlinedTextField(composer, value, { onValueChange.invoke(it) }, modifier as so4?, mask and 8 != 0 || enabled,
            mask and 16 == 0 && readOnly, label as Function2<Any?, Any?, Any?>?, placeholder as Function2<Any?, Any?, Any?>?,
            trailingIcon as Function2<Any?, Any?, Any?>?, null, isError, visualTransformation as ue8?, singleLine, minLines)
    }
}

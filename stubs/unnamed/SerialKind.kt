package unnamed

/** An R8-merged holder under a renamed name: Material3's OutlinedTextField (UI host), as [vu2.a]. */
@Suppress("UNCHECKED_CAST")
object SerialKind {
    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
    // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
    // minLines, shape, colors); bit 8 of mask leaves it enabled
    @JvmStatic
    fun textField(value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean, transformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: gr2, changed: Int, changed1: Int, mask: Int) =
        vu2.a(value, onValueChange as (Any?) -> Any?, modifier as so4?, enabled, readOnly, textStyle,
            label as ((Any?, Any?) -> Any?)?, placeholder as ((Any?, Any?) -> Any?)?,
            leadingIcon as ((Any?, Any?) -> Any?)?, trailingIcon as ((Any?, Any?) -> Any?)?,
            supportingText as ((Any?, Any?) -> Any?)?, isError, transformation as ue8?, keyboardOptions as cq3?,
            keyboardActions, singleLine, maxLines, minLines, null, shape, composer, changed, changed1, mask)
}

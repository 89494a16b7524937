package unnamed

/** Stand-in for Material3 members under a renamed name (UI host): OutlinedTextField, as [vu2]'s. */
object StateKt {
    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
    // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
    // maxLines, minLines, interactionSource, shape, composer, changed, changed1, mask)
    @JvmStatic
    fun outlinedTextField(value: String, onValueChange: Function1<Any?, Any?>, modifier: Any?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Function2<Any?, Any?, Any?>?, placeholder: Function2<Any?, Any?, Any?>?, leadingIcon: Function2<Any?, Any?, Any?>?,
        trailingIcon: Function2<Any?, Any?, Any?>?, supportingText: Function2<Any?, Any?, Any?>?, isError: Boolean, transformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: gr2, changed: Int, changed1: Int, mask: Int) {
        vu2.a(value, onValueChange, modifier as so4?, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
            isError, transformation as ue8?, keyboardOptions as cq3?, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
            composer, changed, changed1, mask)
    }
}

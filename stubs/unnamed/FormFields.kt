package unnamed

import uihost.HostState

/** Stand-in for Material3's OutlinedTextField and the runtime's mutableStateOf under a renamed holder (UI host). */
object FormFields {
    // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
    // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
    // maxLines, minLines, interactionSource, shape): [vu2]'s
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: gr2, changed: Int, changed1: Int, defaults: Int,
    ) = vu2.a(
        value, onValueChange, modifier as so4?, enabled, readOnly, textStyle, label as Function2<Any?, Any?, Any?>?,
        placeholder as Function2<Any?, Any?, Any?>?, leadingIcon as Function2<Any?, Any?, Any?>?, trailingIcon as Function2<Any?, Any?, Any?>?,
        supportingText as Function2<Any?, Any?, Any?>?, isError, visualTransformation as ue8?, keyboardOptions as cq3?, keyboardActions,
        singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults,
    )

    // mutableStateOf(value)
    @JvmStatic
    fun mutableStateOf(value: Any?): cs4<Any?> = HostState(value)
}

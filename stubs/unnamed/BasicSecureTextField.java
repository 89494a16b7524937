package unnamed;

/** Stand-in for Material3's OutlinedTextField under a renamed holder (UI host): the same as StateKt.outlinedTextField. */
public final class BasicSecureTextField {
   private BasicSecureTextField() {
   }

   // OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
   // trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
   // minLines, interactionSource, shape)
   public static void render(String value, ip2 onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle,
         kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
         kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 supportingText, boolean isError, Object transformation,
         Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
         Composer composer, int changed, int changed1, int defaults) {
      StateKt.outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            supportingText, isError, transformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape,
            (gr2) composer, changed, changed1, defaults);
   }
}

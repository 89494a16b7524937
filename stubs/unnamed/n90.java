package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import uihost.Fields;
import uihost.TextUnits;

/** Stand-in for Compose's BasicTextFieldKt under its obfuscated name (UI host). */
public final class n90 {
   private n90() {
   }

   // BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions,
   // singleLine, maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox): the
   // decoration box gets the inner field as its composable argument.
   public static void c(ws7 value, Function1 onValueChange, so4 modifier, boolean readOnly, fu7 textStyle, cq3 keyboardOptions,
         aq3 keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
         m67 cursorBrush, Function3 decorationBox, gr2 composer, int changed, int changed1, int defaults) {
      Function1 onAction = keyboardActions != null ? keyboardActions.getOnAction() : null;
      Float size = textStyle != null ? TextUnits.value(textStyle.getFontSize()) : null;
      i61 innerTextField = new i61((mp2) (c, flags) -> {
         Fields.INSTANCE.textField(composer, value.getText(), text -> {
            onValueChange.invoke(new ws7(text));
            return Unit.INSTANCE;
         }, modifier, singleLine, keyboardOptions != null ? keyboardOptions.getImeAction() : 0, onAction == null ? null : () -> {
            onAction.invoke(null);
            return Unit.INSTANCE;
         }, textStyle != null ? textStyle.getColor() : 0L, size != null ? size : 16.0F);
         return Unit.INSTANCE;
      });
      decorationBox.invoke(innerTextField, composer, 0);
   }

   // BasicTextField(state, modifier, readOnly, textStyle, inputTransformation, lineLimits, cursorBrush, outputTransformation,
   // decorator): the state's text in the host's field; a highlighting output transformation is painted behind the text
   public static void a(rs7 state, so4 modifier, boolean readOnly, fu7 textStyle, Object inputTransformation, uq7 lineLimits,
         m67 cursorBrush, Object outputTransformation, Object decorator, gr2 composer, int changed) {
      Float size = textStyle != null ? TextUnits.value(textStyle.getFontSize()) : null;
      Fields.INSTANCE.textField(composer, state.getText(), text -> {
         if (!readOnly) {
            state.setText(text);
         }
         return Unit.INSTANCE;
      }, modifier, lineLimits == null, 0, null, textStyle != null ? textStyle.getColor() : 0L, size != null ? size : 16.0F);
      if (outputTransformation instanceof uihost.TextHighlights) {
         uihost.Fields.INSTANCE.highlight(composer, ((uihost.TextHighlights) outputTransformation).ranges(state.getText()));
      }
   }
}
